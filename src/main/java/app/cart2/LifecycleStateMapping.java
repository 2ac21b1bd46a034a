/*
 * Fills, at class load, a table from Lifecycle.State ordinals to case numbers 1 through 5, in the
 * order DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED.
 */
package app.cart2;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over Lifecycle.State.
public abstract class LifecycleStateMapping
{
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;
    
    static {
        // The length follows values(), so any state not listed keeps 0.
        final int[] ordinals = new int[Lifecycle.State.values().length];
        try {
            // Each assignment has its own try, so one absent constant skips only its own slot.
            ordinals[Lifecycle.State.DESTROYED.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.INITIALIZED.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.STARTED.ordinal()] = 4;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.RESUMED.ordinal()] = 5;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = ordinals;
    }
}
