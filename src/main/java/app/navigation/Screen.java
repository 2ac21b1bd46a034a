/*
 * Top-level screen identifiers, from home and product pages to delivery and map steps; getEntries
 * returns the same immutable list on every call, built once from values().
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Screen {
    HOME,
    PRODUCT,
    CATEGORY,
    DELIVERY_ADDRESS,
    DELIVERY_METHOD,
    PICKUP_PERSON_DETAILS,
    MAP_SCREEN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<Screen> getEntries() {
        return entries;
    }
}
