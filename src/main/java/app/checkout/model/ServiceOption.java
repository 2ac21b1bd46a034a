/*
 * Names three service options plus a HIDE case, and getEntries returns a shared list built from
 * values() when the class loads.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceOption {
    WARRANTY_INSTALLATION,
    MORE_TYPE,
    STORE_PICKUP,
    HIDE;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<ServiceOption> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
