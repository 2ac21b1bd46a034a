/*
 * Six delivery kinds with no data of their own; getEntries returns one list of them, built from
 * values() when the enum initializes.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryType {
    NORMAL_DELIVERY,
    EXPRESS_DELIVERY,
    SEVEN_DAY_DELIVERY,
    STORE_PICKUP,
    FIXED,
    FREE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeliveryType> getEntries() {
        return $ENTRIES;
    }
}
