/*
 * Seven badge constants, NONE among them, with no data of their own; getEntries returns one list
 * of them, built once from values().
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductBadge {
    OUT_OF_STOCK,
    BEST_SELLER,
    NEW,
    DEAL_OF_THE_DAY,
    TRENDING,
    COMING_SOON,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductBadge> getEntries() {
        return $ENTRIES;
    }
}
