/*
 * Holds a fixed table of forty numbered entries. Each entry pairs a number from 1 to 40 with an
 * array of BrandListErrorHandler objects and a codeword total that is computed once, in the
 * constructor. The class builds the table through buildVersions when it is first initialised and
 * keeps it in VERSIONS. getVersionForNumber rejects any number outside 1 to 40 and then turns the
 * number into an array index. The constructor reads only the first BrandListErrorHandler it is
 * given, and toString prints just the number.
 */
package qr.version;

import codewords.ReceiptDtoSerializer;
import ecblocks.BrandListErrorHandler;

/**
 * One numbered entry of the table, carrying its number, the BrandListErrorHandler values passed
 * in, and a total derived from the first of those values. Its three instance fields are public and
 * final and are set only in the constructor. Callers therefore read them directly rather than
 * through getters, and no shown method changes them after construction. The class is final, so no
 * subclass can add state or override toString.
 */
public final class Version {

    /**
     * The shared table, filled by a single call to buildVersions while the class initialises,
     * before any static method here can run. getVersionForNumber depends on this array holding
     * exactly forty entries in ascending order, so that entry n sits at index n - 1. buildVersions
     * lists versions 1 through 40 in that order. Inserting, removing or reordering entries in
     * buildVersions would silently return the wrong entry, or throw, for some numbers unless the
     * bound check in getVersionForNumber changes with it.
     */
    public static final Version[] VERSIONS = buildVersions();

    /**
     * The entry's own number as given to the constructor. In the shown table it runs from 1 to 40
     * and equals the entry's index in VERSIONS plus one. The constructor does not check it, so a
     * caller building an entry by hand can store any int here. toString returns this value alone.
     */
    public final int versionNumber;
    /**
     * The varargs array passed to the constructor, stored as received. Every entry built in
     * buildVersions passes exactly four BrandListErrorHandler values, and each of those holds one
     * or two ReceiptDtoSerializer groups. Index 0 is the only element that this class reads
     * itself. The order of the four therefore matters, because the first one alone determines
     * totalEcCodewords.
     */
    public final BrandListErrorHandler[] ecBlocks;
    /**
     * Total codewords for the first BrandListErrorHandler, summed over each of its groups as count
     * times the sum of data codewords per block and that handler's ecCodewordsPerBlock. It is
     * computed once in the constructor and never recomputed. Changing fields of ecBlocks[0] or its
     * groups afterwards would leave this value stale.
     */
    public final int totalEcCodewords;

    /**
     * Builds an entry and works out totalEcCodewords straight away, so later reads cost nothing.
     * At least one BrandListErrorHandler must be passed: with none, the read of ecBlocks[0] throws
     * ArrayIndexOutOfBoundsException. The first handler's blockGroups must actually be a
     * ReceiptDtoSerializer array, or the cast throws ClassCastException before any field past
     * ecBlocks is set. Values after the first are stored but play no part in the total.
     */
    public Version(int versionNumber, BrandListErrorHandler... ecBlocks) {
        // Stored before any of the total is computed, so the number is already set if a later step
        // throws. The object cannot escape in that case, however, because construction does not
        // complete.
        this.versionNumber = versionNumber;
        // Keeps the very array built for the varargs call, so the order the caller listed the
        // handlers in is the order later code sees.
        this.ecBlocks = ecBlocks;
        // The error-correction count per block is taken once from the first handler and reused for
        // every group in it. This relies on that count being shared by all groups of the handler.
        // Each group contributes its own data count, but the same ecCodewords value is added to
        // each.
        int ecCodewords = ecBlocks[0].ecCodewordsPerBlock;
        // blockGroups is cast to a ReceiptDtoSerializer array so the loop can read count and
        // dataCodewordsPerBlock from each group. In the shown table each such array holds one or
        // two groups. If an array were empty, the loop below would not run and the total would
        // stay 0.
        ReceiptDtoSerializer[] ecbArray = (ReceiptDtoSerializer[]) ecBlocks[0].blockGroups;
        // The total starts at 0 and only grows, since each term is a product of counts and
        // codeword sizes. With the small per-block numbers in the shown table the sum stays far
        // below the int limit.
        int total = 0;
        // Sum of data and error correction codewords over all blocks of the first level
        for (var ecBlock : ecbArray) {
            // Each group adds its block count times the codewords in one of its blocks, data plus
            // error correction. For example, a group with count 2 and dataCodewordsPerBlock 15, in
            // a handler whose ecCodewordsPerBlock is 18, adds 2 * (15 + 18) = 66. A second group
            // with count 2 and dataCodewordsPerBlock 16 adds 2 * (16 + 18) = 68, giving a total of
            // 134. Groups are summed in array order, but addition makes that order irrelevant to
            // the result.
            total += ecBlock.count * (ecBlock.dataCodewordsPerBlock + ecCodewords);
        }
        // Assigned only after the loop finishes, so the field never holds a partial sum that
        // another reader could see.
        this.totalEcCodewords = total;
    }

    // Version for given number
    public static Version getVersionForNumber(final int versionNumber) {
        // Accepts only 1 through 40, the range of entries that buildVersions lists. For example,
        // 0, -3 and 41 all fail here. Without this check, 0 or a negative number would give a
        // negative index, and 41 or more an index past the end. Either would throw
        // ArrayIndexOutOfBoundsException rather than the argument error callers get now.
        if (versionNumber <= 0 || versionNumber > 40) {
            // No message is attached, so a caller sees only the exception type. It is thrown
            // before VERSIONS is touched.
            throw new IllegalArgumentException();
        }
        // Maps a number to its slot by subtracting one. For example, 1 reads index 0 and 40 reads
        // index 39, the last of the forty entries. The entry returned is the shared instance held
        // in VERSIONS, not a new one, so repeated calls with the same number return the same
        // object.
        return VERSIONS[versionNumber - 1];
    }

    /**
     * Creates the whole table of forty entries, in ascending order of number. Each entry gets four
     * BrandListErrorHandler values, and each of those wraps one or two ReceiptDtoSerializer
     * groups. Every group in the table passes 6 as its third argument, and every handler passes 4
     * as its third argument. The method is public and builds fresh objects each time it is called,
     * so an array obtained from it is separate from VERSIONS. getVersionForNumber reads only
     * VERSIONS.
     */
    public static Version[] buildVersions() {
        // The positions in this literal are the lookup key: the nth Version written here must
        // carry number n, because getVersionForNumber indexes by number minus one. Within each
        // Version, the first BrandListErrorHandler is the one the constructor sums. For version 1,
        // that is the handler listing one group built from 1, 19 and 6 with the ints 7 and 4. For
        // version 22, it is the handler listing groups built from 2, 111, 6 and 7, 112, 6 with the
        // ints 28 and 4.
        return new Version[]{
                new Version(1,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{new ReceiptDtoSerializer(1, 19, 6)
                        }, 7, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 16, 6)
                        }, 10, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 13, 6)
                        }, 13, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 9, 6)
                        }, 17, 4)
                ),
                new Version(2,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 34, 6)
                        }, 10, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 28, 6)
                        }, 16, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 22, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 16, 6)
                        }, 28, 4)
                ),
                new Version(3,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 55, 6)
                        }, 15, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 44, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 17, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 13, 6)
                        }, 22, 4)
                ),
                new Version(4,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 80, 6)
                        }, 20, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 32, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 24, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 9, 6)
                        }, 16, 4)
                ),
                new Version(5,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 108, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 43, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 15, 6),
                                new ReceiptDtoSerializer(2, 16, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 11, 6),
                                new ReceiptDtoSerializer(2, 12, 6)
                        }, 22, 4)
                ),
                new Version(6,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 68, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 27, 6)
                        }, 16, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 19, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 15, 6)
                        }, 28, 4)
                ),
                new Version(7,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 78, 6)
                        }, 20, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 31, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 14, 6),
                                new ReceiptDtoSerializer(4, 15, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 13, 6),
                                new ReceiptDtoSerializer(1, 14, 6)
                        }, 26, 4)
                ),
                new Version(8,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 97, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 38, 6),
                                new ReceiptDtoSerializer(2, 39, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 18, 6),
                                new ReceiptDtoSerializer(2, 19, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 14, 6),
                                new ReceiptDtoSerializer(2, 15, 6)
                        }, 26, 4)
                ),
                new Version(9,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 116, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 36, 6),
                                new ReceiptDtoSerializer(2, 37, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 16, 6),
                                new ReceiptDtoSerializer(4, 17, 6)
                        }, 20, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 12, 6),
                                new ReceiptDtoSerializer(4, 13, 6)
                        }, 24, 4)
                ),
                new Version(10,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 68, 6),
                                new ReceiptDtoSerializer(2, 69, 6)
                        }, 18, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 43, 6),
                                new ReceiptDtoSerializer(1, 44, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 19, 6),
                                new ReceiptDtoSerializer(2, 20, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 15, 6),
                                new ReceiptDtoSerializer(2, 16, 6)
                        }, 28, 4)
                ),
                new Version(11,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 81, 6)
                        }, 20, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 50, 6),
                                new ReceiptDtoSerializer(4, 51, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 22, 6),
                                new ReceiptDtoSerializer(4, 23, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 12, 6),
                                new ReceiptDtoSerializer(8, 13, 6)
                        }, 24, 4)
                ),
                new Version(12,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 92, 6),
                                new ReceiptDtoSerializer(2, 93, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 36, 6),
                                new ReceiptDtoSerializer(2, 37, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 20, 6),
                                new ReceiptDtoSerializer(6, 21, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(7, 14, 6),
                                new ReceiptDtoSerializer(4, 15, 6)
                        }, 28, 4)
                ),
                new Version(13,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 107, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(8, 37, 6),
                                new ReceiptDtoSerializer(1, 38, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(8, 20, 6),
                                new ReceiptDtoSerializer(4, 21, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(12, 11, 6),
                                new ReceiptDtoSerializer(4, 12, 6)
                        }, 22, 4)
                ),
                new Version(14,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 115, 6),
                                new ReceiptDtoSerializer(1, 116, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 40, 6),
                                new ReceiptDtoSerializer(5, 41, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 16, 6),
                                new ReceiptDtoSerializer(5, 17, 6)
                        }, 20, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 12, 6),
                                new ReceiptDtoSerializer(5, 13, 6)
                        }, 24, 4)
                ),
                new Version(15,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(5, 87, 6),
                                new ReceiptDtoSerializer(1, 88, 6)
                        }, 22, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(5, 41, 6),
                                new ReceiptDtoSerializer(5, 42, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(5, 24, 6),
                                new ReceiptDtoSerializer(7, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 12, 6),
                                new ReceiptDtoSerializer(7, 13, 6)
                        }, 24, 4)
                ),
                new Version(16,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(5, 98, 6),
                                new ReceiptDtoSerializer(1, 99, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(7, 45, 6),
                                new ReceiptDtoSerializer(3, 46, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(15, 19, 6),
                                new ReceiptDtoSerializer(2, 20, 6)
                        }, 24, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 15, 6),
                                new ReceiptDtoSerializer(13, 16, 6)
                        }, 30, 4)
                ),
                new Version(17,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 107, 6),
                                new ReceiptDtoSerializer(5, 108, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(10, 46, 6),
                                new ReceiptDtoSerializer(1, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 22, 6),
                                new ReceiptDtoSerializer(15, 23, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 14, 6),
                                new ReceiptDtoSerializer(17, 15, 6)
                        }, 28, 4)
                ),
                new Version(18,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(5, 120, 6),
                                new ReceiptDtoSerializer(1, 121, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(9, 43, 6),
                                new ReceiptDtoSerializer(4, 44, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 22, 6),
                                new ReceiptDtoSerializer(1, 23, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 14, 6),
                                new ReceiptDtoSerializer(19, 15, 6)
                        }, 28, 4)
                ),
                new Version(19,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 113, 6),
                                new ReceiptDtoSerializer(4, 114, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 44, 6),
                                new ReceiptDtoSerializer(11, 45, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 21, 6),
                                new ReceiptDtoSerializer(4, 22, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(9, 13, 6),
                                new ReceiptDtoSerializer(16, 14, 6)
                        }, 26, 4)
                ),
                new Version(20,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 107, 6),
                                new ReceiptDtoSerializer(5, 108, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 41, 6),
                                new ReceiptDtoSerializer(13, 42, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(15, 24, 6),
                                new ReceiptDtoSerializer(5, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(15, 15, 6),
                                new ReceiptDtoSerializer(10, 16, 6)
                        }, 28, 4)
                ),
                new Version(21,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 116, 6),
                                new ReceiptDtoSerializer(4, 117, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 42, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 22, 6),
                                new ReceiptDtoSerializer(6, 23, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(19, 16, 6),
                                new ReceiptDtoSerializer(6, 17, 6)
                        }, 30, 4)
                ),
                new Version(22,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 111, 6),
                                new ReceiptDtoSerializer(7, 112, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 46, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(7, 24, 6),
                                new ReceiptDtoSerializer(16, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(34, 13, 6)
                        }, 24, 4)
                ),
                new Version(23,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 121, 6),
                                new ReceiptDtoSerializer(5, 122, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 47, 6),
                                new ReceiptDtoSerializer(14, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 24, 6),
                                new ReceiptDtoSerializer(14, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(16, 15, 6),
                                new ReceiptDtoSerializer(14, 16, 6)
                        }, 30, 4)
                ),
                new Version(24,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 117, 6),
                                new ReceiptDtoSerializer(4, 118, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 45, 6),
                                new ReceiptDtoSerializer(14, 46, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 24, 6),
                                new ReceiptDtoSerializer(16, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(30, 16, 6),
                                new ReceiptDtoSerializer(2, 17, 6)
                        }, 30, 4)
                ),
                new Version(25,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(8, 106, 6),
                                new ReceiptDtoSerializer(4, 107, 6)
                        }, 26, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(8, 47, 6),
                                new ReceiptDtoSerializer(13, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(7, 24, 6),
                                new ReceiptDtoSerializer(22, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(22, 15, 6),
                                new ReceiptDtoSerializer(13, 16, 6)
                        }, 30, 4)
                ),
                new Version(26,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(10, 114, 6),
                                new ReceiptDtoSerializer(2, 115, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(19, 46, 6),
                                new ReceiptDtoSerializer(4, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(28, 22, 6),
                                new ReceiptDtoSerializer(6, 23, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(33, 16, 6),
                                new ReceiptDtoSerializer(4, 17, 6)
                        }, 30, 4)
                ),
                new Version(27,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(8, 122, 6),
                                new ReceiptDtoSerializer(4, 123, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(22, 45, 6),
                                new ReceiptDtoSerializer(3, 46, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(8, 23, 6),
                                new ReceiptDtoSerializer(26, 24, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(12, 15, 6),
                                new ReceiptDtoSerializer(28, 16, 6)
                        }, 30, 4)
                ),
                new Version(28,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 117, 6),
                                new ReceiptDtoSerializer(10, 118, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(3, 45, 6),
                                new ReceiptDtoSerializer(23, 46, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 24, 6),
                                new ReceiptDtoSerializer(31, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 15, 6),
                                new ReceiptDtoSerializer(31, 16, 6)
                        }, 30, 4)
                ),
                new Version(29,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(7, 116, 6),
                                new ReceiptDtoSerializer(7, 117, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(21, 45, 6),
                                new ReceiptDtoSerializer(7, 46, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(1, 23, 6),
                                new ReceiptDtoSerializer(37, 24, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(19, 15, 6),
                                new ReceiptDtoSerializer(26, 16, 6)
                        }, 30, 4)
                ),
                new Version(30,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(5, 115, 6),
                                new ReceiptDtoSerializer(10, 116, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(19, 47, 6),
                                new ReceiptDtoSerializer(10, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(15, 24, 6),
                                new ReceiptDtoSerializer(25, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(23, 15, 6),
                                new ReceiptDtoSerializer(25, 16, 6)
                        }, 30, 4)
                ),
                new Version(31,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(13, 115, 6),
                                new ReceiptDtoSerializer(3, 116, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 46, 6),
                                new ReceiptDtoSerializer(29, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(42, 24, 6),
                                new ReceiptDtoSerializer(1, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(23, 15, 6),
                                new ReceiptDtoSerializer(28, 16, 6)
                        }, 30, 4)
                ),
                new Version(32,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 115, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(10, 46, 6),
                                new ReceiptDtoSerializer(23, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(10, 24, 6),
                                new ReceiptDtoSerializer(35, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(19, 15, 6),
                                new ReceiptDtoSerializer(35, 16, 6)
                        }, 30, 4)
                ),
                new Version(33,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 115, 6),
                                new ReceiptDtoSerializer(1, 116, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(14, 46, 6),
                                new ReceiptDtoSerializer(21, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(29, 24, 6),
                                new ReceiptDtoSerializer(19, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(11, 15, 6),
                                new ReceiptDtoSerializer(46, 16, 6)
                        }, 30, 4)
                ),
                new Version(34,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(13, 115, 6),
                                new ReceiptDtoSerializer(6, 116, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(14, 46, 6),
                                new ReceiptDtoSerializer(23, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(44, 24, 6),
                                new ReceiptDtoSerializer(7, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(59, 16, 6),
                                new ReceiptDtoSerializer(1, 17, 6)
                        }, 30, 4)
                ),
                new Version(35,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(12, 121, 6),
                                new ReceiptDtoSerializer(7, 122, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(12, 47, 6),
                                new ReceiptDtoSerializer(26, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(39, 24, 6),
                                new ReceiptDtoSerializer(14, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(22, 15, 6),
                                new ReceiptDtoSerializer(41, 16, 6)
                        }, 30, 4)
                ),
                new Version(36,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 121, 6),
                                new ReceiptDtoSerializer(14, 122, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(6, 47, 6),
                                new ReceiptDtoSerializer(34, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(46, 24, 6),
                                new ReceiptDtoSerializer(10, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(2, 15, 6),
                                new ReceiptDtoSerializer(64, 16, 6)
                        }, 30, 4)
                ),
                new Version(37,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(17, 122, 6),
                                new ReceiptDtoSerializer(4, 123, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(29, 46, 6),
                                new ReceiptDtoSerializer(14, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(49, 24, 6),
                                new ReceiptDtoSerializer(10, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(24, 15, 6),
                                new ReceiptDtoSerializer(46, 16, 6)
                        }, 30, 4)
                ),
                new Version(38,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(4, 122, 6),
                                new ReceiptDtoSerializer(18, 123, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(13, 46, 6),
                                new ReceiptDtoSerializer(32, 47, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(48, 24, 6),
                                new ReceiptDtoSerializer(14, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(42, 15, 6),
                                new ReceiptDtoSerializer(32, 16, 6)
                        }, 30, 4)
                ),
                new Version(39,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(20, 117, 6),
                                new ReceiptDtoSerializer(4, 118, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(40, 47, 6),
                                new ReceiptDtoSerializer(7, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(43, 24, 6),
                                new ReceiptDtoSerializer(22, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(10, 15, 6),
                                new ReceiptDtoSerializer(67, 16, 6)
                        }, 30, 4)
                ),
                new Version(40,
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(19, 118, 6),
                                new ReceiptDtoSerializer(6, 119, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(18, 47, 6),
                                new ReceiptDtoSerializer(31, 48, 6)
                        }, 28, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(34, 24, 6),
                                new ReceiptDtoSerializer(34, 25, 6)
                        }, 30, 4),
                        new BrandListErrorHandler(new ReceiptDtoSerializer[]{
                                new ReceiptDtoSerializer(20, 15, 6),
                                new ReceiptDtoSerializer(61, 16, 6)
                        }, 30, 4)
                )
        };
    }

    /**
     * Overrides Object.toString so that logs and string concatenation show the entry's number
     * rather than a class name and hash. It is final, although the class being final already rules
     * out overriding.
     */
    @Override
    public final String toString() {
        // Prints only the number, so two different entries built with the same number would print
        // the same text. For example, the entry returned for 12 prints "12".
        return String.valueOf(versionNumber);
    }

}
