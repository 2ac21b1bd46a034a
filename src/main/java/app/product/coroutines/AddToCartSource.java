/*
 * Names where an add-to-cart came from: a normal add, a buy-now flow or the frequently bought
 * list. getEntries lists them in declaration order.
 */
package app.product.coroutines;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AddToCartSource {
    NORMAL_ADD_TO_CART,
    BUY_NOW_ADD_TO_CART,
    FREQUENTLY_BROUGHT_ADD_TO_CART;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<AddToCartSource> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
