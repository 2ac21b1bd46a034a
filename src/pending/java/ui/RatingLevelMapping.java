/*
 * Case numbers for switches over RatingLevel, by ordinal: EXCELLENT 1, GOOD 2, AVERAGE 3, FAIR 4,
 * POOR 5, and 0 for any constant left out.
 */
package ui;

import rating.RatingLevel;

public abstract class RatingLevelMapping {
    // Ordinal-to-case table for switches over RatingLevel
    public static final int[] $SwitchMap$rating$RatingLevel;

    static {
        // Sized from values() at class load, so every ordinal present then has a slot, even for a
        // constant no switch names.
        int[] map = new int[RatingLevel.values().length];
        try {
            map[RatingLevel.EXCELLENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RatingLevel.GOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RatingLevel.AVERAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RatingLevel.FAIR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RatingLevel.POOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rating$RatingLevel = map;
    }
}
