/*
 * Ordered delivery stages, each carrying a number from -1 for PENDING up to 3 for DELIVERED, read
 * through getProgress.
 */
package app.delivery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderProgress {
    PENDING(-1),
    PLACED(0),
    PACKING(1),
    OUT_FOR_DELIVERY(2),
    DELIVERED(3);


    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries<OrderProgress> entries = EnumEntriesKt.enumEntries(values());
    private final int progress;

    OrderProgress(int progress) {
        this.progress = progress;
    }

    @NotNull
    public static EnumEntries<OrderProgress> getEntries() {
        return entries;
    }

    public final int getProgress() {
        return this.progress;
    }
}
