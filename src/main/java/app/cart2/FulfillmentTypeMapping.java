/*
 * Fills, at class load, a table from DeliveryOption ordinals to case numbers: Delivery 1, Store 2,
 * and any other constant keeps 0.
 */
package app.cart2;

import app.model.DeliveryOption;

// Ordinal lookup table for switches over DeliveryOption.
public abstract class FulfillmentTypeMapping
{
    public static final int[] $SwitchMap$app$model$DeliveryOption;
    
    static {
        final int[] ordinals = new int[DeliveryOption.values().length];
        try {
            // If a constant is absent at run time, its NoSuchFieldError is caught so the class
            // still loads.
            ordinals[DeliveryOption.Delivery.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[DeliveryOption.Store.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$app$model$DeliveryOption = ordinals;
    }
}
