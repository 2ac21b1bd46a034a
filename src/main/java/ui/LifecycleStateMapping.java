/*
 * Holds the case numbers that switches over Lifecycle.State use: index by a state's ordinal to get
 * 1 for DESTROYED up to 5 for RESUMED, and 0 for any state not listed.
 */
package ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMapping {
    // Ordinal-to-case table for switches over Lifecycle.State
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] map = new int[Lifecycle.State.values().length];
        // Each entry sits in its own try, so a constant absent at run time skips only its own
        // entry.
        try {
            map[Lifecycle.State.DESTROYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.RESUMED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = map;
    }
}
