/*
 * Lists three delivery options. The entries list is built once from values() when the enum class
 * initializes, and the same list is returned on each call.
 */
package app.order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryType {
    NORMAL,EXPRESS,SEVENDAY;

    private static final EnumEntries<DeliveryType> entries = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<DeliveryType> getEntries() {
        return entries;
    }
}
