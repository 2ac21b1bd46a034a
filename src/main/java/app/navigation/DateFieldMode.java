/*
 * Three modes for a date field, date of birth, wedding anniversary or hidden, exposed through an
 * entries list created at class load.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DateFieldMode {
    DATE_OF_BIRTH,
    WEDDING_ANNIVERSARY,
    HIDE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<DateFieldMode> getEntries() {
        return entries;
    }
}
