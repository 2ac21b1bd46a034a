/*
 * Names the five account screens as enum constants and exposes them through a read-only entries
 * list that is built once from values().
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccountScreen {
    SIGN_IN,
    REGISTER,
    PASSWORD,
    GUEST_USER,
    DELETE_ACCOUNT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<AccountScreen> getEntries() {
        return entries;
    }
}
