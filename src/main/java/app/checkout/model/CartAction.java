/*
 * Names three actions on a cart item, which getEntries returns in declaration order from a list
 * built once when the class loads.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CartAction {
    DELETE,
    WISHLIST,
    SAVE_FOR_LATER;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<CartAction> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
