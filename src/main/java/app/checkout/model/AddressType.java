/*
 * Pairs each address type with a label resource id and an icon resource id, which the constructor
 * sets and getLabel and getIcon read.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AddressType {
    House(R.string.address_type_house, R.drawable.ic_address_home),
    Office(R.string.address_type_shop, R.drawable.ic_address_shop),
    Apartment(R.string.address_type_apartment, R.drawable.ic_address_apartment);

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<AddressType> getEntries() {
        return $ENTRIES;
    }

    private final int icon;
    private final int label;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }


    /**
     * The label comes first and the icon second, the reverse of the field order, so a constant
     * with its two ids swapped would show the wrong label and icon.
     */
    AddressType(int labelRes, int iconRes) {
        this.label = labelRes;
        this.icon = iconRes;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getLabel() {
        return this.label;
    }
}
