/*
 * Enum of four content kinds; getEntries returns one list of all constants, built once from
 * values() in declaration order.
 */
package app.account.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContentType {
    NONE,
    CONTENT_WITH_IMAGES,
    FAQ,
    TIER_BLOCK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContentType> getEntries() {
        return $ENTRIES;
    }
}
