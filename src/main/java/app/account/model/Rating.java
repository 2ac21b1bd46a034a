package app.account.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Rating {
    /**
     * value runs 1 to 5, one above the ordinal (0 to 4).
     */
    POOR(1),
    FAIR(2),
    AVERAGE(3),
    GOOD(4),
    EXCELLENT(5),
    /**
     * Not rated yet (the order screens' name for an ordered item without a rating).
     */
    NONE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    Rating(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<Rating> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
