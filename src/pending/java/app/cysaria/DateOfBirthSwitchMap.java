/*
 * Lookup table from an OccasionDateType ordinal to a small case number, for switching over that
 * enum.
 */
package app.cysaria;

import app.profile.OccasionDateType;

public abstract class DateOfBirthSwitchMap {
    public static final int[] $SwitchMap$app$profile$OccasionDateType;

    static {
        // One slot per enum constant. Constants not listed below keep the default 0, which matches
        // no case.
        int[] table = new int[OccasionDateType.values().length];
        try {
            // Each entry has its own try, so if one constant is missing at run time its
            // NoSuchFieldError is swallowed and the other entries are still filled.
            table[OccasionDateType.DATE_OF_BIRTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[OccasionDateType.WEDDING_ANNIVERSARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[OccasionDateType.HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$profile$OccasionDateType = table;
    }
}
