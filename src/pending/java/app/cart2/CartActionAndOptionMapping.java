/*
 * Fills, at class load, two tables from enum ordinals to case numbers, one for CartAction and one
 * for CartOption, and constants not listed keep 0.
 */
package app.cart2;

import app.checkout.model.CartAction;
import app.cart.CartOption;

// Ordinal lookup tables for switches over CartAction and CartOption.
public abstract class CartActionAndOptionMapping
{
    public static final int[] $SwitchMap$app$cart$CartAction;
    public static final int[] $SwitchMap$app$cart$CartOption;
    
    static {
        // Here SAVE_FOR_LATER is 2 and WISHLIST is 3, the reverse of CartActionMapping, so the two
        // CartAction tables are not interchangeable.
        final int[] actionOrdinals = new int[CartAction.values().length];
        try {
            actionOrdinals[CartAction.DELETE.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            actionOrdinals[CartAction.SAVE_FOR_LATER.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            actionOrdinals[CartAction.WISHLIST.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$app$cart$CartAction = actionOrdinals;
        // The CartOption table is built only after the CartAction field is set, numbered
        // WARRANTY_INSTALLATION 1, MORE_TYPE 2, HIDE 3, STORE_PICKUP 4.
        final int[] optionOrdinals = new int[CartOption.values().length];
        try {
            optionOrdinals[CartOption.WARRANTY_INSTALLATION.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            optionOrdinals[CartOption.MORE_TYPE.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            optionOrdinals[CartOption.HIDE.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {}
        try {
            optionOrdinals[CartOption.STORE_PICKUP.ordinal()] = 4;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$app$cart$CartOption = optionOrdinals;
    }
}
