/*
 * Names three cart changes. CartUpdateCollector dispatches on their ordinals, so ADD, REMOVE and
 * UPDATE must stay in this order.
 */
package app.product.coroutines;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CartChangeType {
    ADD,
    REMOVE,
    UPDATE;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<CartChangeType> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
