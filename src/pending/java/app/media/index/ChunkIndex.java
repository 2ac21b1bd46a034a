/*
 * Holds a table of media chunks as parallel arrays, with one slot per chunk for byte offset, size,
 * start time and flags, and finds the first key frame at or after a seek time. The constructor
 * checks that all the arrays share one length, then tags the flags of the final entry.
 */
package app.media.index;

import app.common.ErrorMessagesKt;
import app.common.ListCounterState;

public final class ChunkIndex {
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int length;
    public final Companion origin;

    public ChunkIndex(Companion origin, long[] offsets, int[] sizes, int maxSize, long[] timesUs, int[] flags, long durationUs) {
        ListCounterState.checkArgument(sizes.length == timesUs.length);
        ListCounterState.checkArgument(offsets.length == timesUs.length);
        ListCounterState.checkArgument(flags.length == timesUs.length);
        this.origin = origin;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = offsets.length;
        int len = flags.length;
        // Mark the last sample.
        if (len > 0) {
            // The OR keeps any bits already set there, such as key-frame bit 1. The caller's array
            // is changed, because it is stored without a copy.
            flags[len - 1] = flags[len - 1] | 536870912;
        }
    }

    public final int findKeyframe(long timeUs) {
        long[] times = this.timesUs;
        // The search gives a starting index, and the loop walks forward through later entries
        // until it reaches one with the key-frame bit set.
        int index = ErrorMessagesKt.binarySearch(times, timeUs, true);
        while (index < times.length) {
            // Flag bit 1 marks a key frame.
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        // No key frame exists from the starting index to the end of the table.
        return -1;
    }
}
