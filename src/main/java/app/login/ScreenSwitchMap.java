/*
 * Maps app.navigation.Screen ordinals to 1-based case numbers, so that navigation code can switch
 * on a stable small integer. The table is filled once in the static initializer; HOME is 1 and
 * MAP_SCREEN is 7.
 */
package app.login;

import app.navigation.Screen;

/**
 * Maps screen ordinals to switch case indices.
 */
public abstract class ScreenSwitchMap
{
    public static final int[] $SwitchMap$app$navigation$Screen;

    static
    {
        // The array length follows Screen.values(), and any Screen constant not assigned below
        // keeps 0.
        int[] is = new int[Screen.values().length];
        try {
            // Each entry is guarded separately, so a Screen constant missing at run time only
            // leaves its own slot at 0.
            is[Screen.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.DELIVERY_ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.DELIVERY_METHOD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.PICKUP_PERSON_DETAILS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.MAP_SCREEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$Screen = is;
    }
}
