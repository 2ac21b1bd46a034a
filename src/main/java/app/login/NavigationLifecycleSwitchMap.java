/*
 * Builds a lookup from androidx Lifecycle.State ordinals to 1-based case numbers, from DESTROYED=1
 * to RESUMED=5. It is filled once when the class initializes and then only read.
 */
package app.login;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle state ordinals to switch case indices.
 */
public abstract class NavigationLifecycleSwitchMap
{
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static
    {
        // Any State constant that is not assigned below keeps the default 0.
        int[] is = new int[Lifecycle.State.values().length];
        try {
            // The NoSuchFieldError catch lets initialization continue when a state name is absent
            // at run time, leaving that slot at 0.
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
