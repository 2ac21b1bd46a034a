/*
 * Builds at class load an int array indexed by Lifecycle.State ordinal, numbering DESTROYED
 * through RESUMED as 1 to 5 for switch dispatch.
 */
package checkout;

import androidx.lifecycle.Lifecycle;

/**
 * Ordinal-to-case table for switches over Lifecycle.State.
 */
public abstract class LifecycleStateMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        // Example: RESUMED has ordinal 4, so is[4] becomes 5; a state that is not listed here
        // reads 0.
        int[] is = new int[Lifecycle.State.values().length];
        // NoSuchFieldError is caught per entry, so a state absent at runtime only leaves its own
        // slot at 0.
        try {
            is[Lifecycle.State.DESTROYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.RESUMED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = is;
    }
}
