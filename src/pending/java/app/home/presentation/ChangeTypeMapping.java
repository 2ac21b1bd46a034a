/*
 * Builds an int array once, at class load, indexed by ChangeType ordinal: ADD maps to 1, REMOVE to
 * 2 and UPDATE to 3, and any other constant keeps 0.
 */
package app.home.presentation;

import app.changes.ChangeType;

public abstract class ChangeTypeMapping {
    public static final int[] $SwitchMap$app$changes$ChangeType;

    static {
        int[] iArr = new int[ChangeType.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at runtime
        // leaves its slot at 0 without stopping the others.
        try {
            iArr[ChangeType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChangeType.REMOVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChangeType.UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$changes$ChangeType = iArr;
    }
}
