/*
 * Two order sort choices, status and date, exposed as an entries list in that declaration order.
 */
package app.ui6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderSortField {
    ORDERSTATUS,
    ORDERDATE;


    private static final EnumEntries<OrderSortField> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OrderSortField> getEntries() {
        return entries;
    }
}
