/*
 * Builds a lookup table from each Lifecycle.State ordinal to a fixed case number from 1 to 5, so
 * switch statements over the state can branch on plain ints. The table is filled once when the
 * class loads and is then shared.
 */
package app.download.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    // a constant missing at runtime simply leaves its slot unmapped
    static {
        // Sized from the enum as loaded at runtime; int arrays start at 0, and 0 is not among the
        // case numbers 1 to 5.
        int[] map = new int[Lifecycle.State.values().length];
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
