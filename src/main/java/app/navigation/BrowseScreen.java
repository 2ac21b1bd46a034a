/*
 * Names the three browsing destinations, home, category and search, and exposes them as an entries
 * list created once.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BrowseScreen {
    HOME,
    CATEGORY,
    SEARCH;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<BrowseScreen> getEntries() {
        return entries;
    }
}
