/*
 * Names four address-selector cases, exposed in declaration order through getEntries.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AddressSelectorKind {
    STATE,
    CITY,
    DELETE_ADDRESS,
    HIDE;

    /**
     * Built once in the static block from values(), and each getEntries call returns this same
     * list.
     */
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<AddressSelectorKind> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
