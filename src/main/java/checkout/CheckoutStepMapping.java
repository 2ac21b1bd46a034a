/*
 * Builds, once at class load, an int array indexed by Screen ordinal that gives seven screens the
 * case numbers 1 to 7, so a switch can branch on the number.
 */
package checkout;

import app.navigation.Screen;

/**
 * Ordinal-to-case table for switches over Screen.
 */
public abstract class CheckoutStepMapping {
    public static final int[] $SwitchMap$navigation$Screen;

    static {
        // Sized by the current Screen count so every ordinal is in range; screens not listed keep
        // 0.
        int[] is = new int[Screen.values().length];
        // Each assignment is wrapped so that if a constant is missing from Screen at runtime, the
        // NoSuchFieldError is swallowed and its slot stays 0 instead of class initialization
        // failing.
        try {
            is[Screen.DELIVERY_ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.DELIVERY_METHOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.PICKUP_PERSON_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.HOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.CATEGORY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Screen.MAP_SCREEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$Screen = is;
    }
}
