/*
 * Enumerates four entry point values, default, password reset, guest screen and delivery address,
 * and keeps their entries in one static list.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EntryPoint {
    DEFAULT,
    RESET_PASSWORD,
    GUEST_SCREEN,
    DELIVERY_ADDRESS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<EntryPoint> getEntries() {
        return entries;
    }
}
