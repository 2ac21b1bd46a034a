/*
 * Names six delivery options, including store pickup and the fixed and free cases, which
 * getEntries lists in declaration order.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryMethod {
    NORMAL_DELIVERY,
    EXPRESS_DELIVERY,
    SEVEN_DAY_DELIVERY,
    STORE_PICKUP,
    FIXED,
    FREE;

    /**
     * Built from values() once, when the class loads.
     */
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<DeliveryMethod> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
