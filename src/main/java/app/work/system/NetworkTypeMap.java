/*
 * Builds, when the class loads, a lookup table that turns a WorkManager NetworkType into a small
 * case number, so that code can switch on that number instead of on the enum itself. It is filled
 * once and is read-only afterwards.
 */
package app.work.system;

import androidx.work.NetworkType;

public abstract class NetworkTypeMap {
    /**
     * Indexed by NetworkType ordinal, it holds case numbers 1 to 5 for the five listed constants,
     * and 0 for any other constant present at runtime.
     */
    public static final int[] $SwitchMap$app$jobs$NetworkRequirement = new int[NetworkType.values().length];

    // Constants missing from the enum at runtime are skipped.
    static {
        try {
            $SwitchMap$app$jobs$NetworkRequirement[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$jobs$NetworkRequirement[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$jobs$NetworkRequirement[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$jobs$NetworkRequirement[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$jobs$NetworkRequirement[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
