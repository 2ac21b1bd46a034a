/*
 * Maps each part of the day to a label string resource id, which getStr returns.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TimeSlot {
    Morning(R.string.label_morning),
    Afternoon(R.string.label_afternoon),
    Evening(R.string.label_evening);

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<TimeSlot> getEntries() {
        return $ENTRIES;
    }

    private final int label;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }


    TimeSlot(int labelRes) {
        this.label = labelRes;
    }

    /**
     * Returns the label resource id passed to the constructor, for example R.string.label_morning
     * for Morning.
     */
    public final int getStr() {
        return label;
    }
}
