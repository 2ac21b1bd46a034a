/*
 * Fills, once at class load, a table from CartAction ordinals to case numbers: DELETE 1, WISHLIST
 * 2, SAVE_FOR_LATER 3.
 */
package app.cart2;

import app.checkout.model.CartAction;

// Ordinal lookup table for switches over CartAction.
public abstract class CartActionMapping
{
    public static final int[] $SwitchMap$app$cart$CartAction;
    
    static {
        // Sized from values(), so constants not listed here keep the value 0.
        final int[] ordinals = new int[CartAction.values().length];
        try {
            ordinals[CartAction.DELETE.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[CartAction.WISHLIST.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[CartAction.SAVE_FOR_LATER.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$app$cart$CartAction = ordinals;
    }
}
