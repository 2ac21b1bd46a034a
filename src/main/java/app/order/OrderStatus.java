/*
 * Lists six order states. Their entries are captured once from values() at class initialization,
 * and getEntries hands back that same cached list every time.
 */
package app.order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderStatus {
    DELIVERED,SHIPPED,CANCELLED,
    ORDERED,PROCESSING,RETURNED;

    private static final EnumEntries<OrderStatus> entries = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<OrderStatus> getEntries() {
        return entries;
    }
}
