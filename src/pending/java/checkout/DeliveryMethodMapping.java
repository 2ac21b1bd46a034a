/*
 * Builds at class load an int array indexed by DeliveryOption ordinal that numbers six options,
 * from NORMAL_DELIVERY as 1 through FREE as 6, for switch dispatch.
 */
package checkout;

import order.DeliveryOption;

/**
 * Ordinal-to-case table for switches over DeliveryOption.
 */
public abstract class DeliveryMethodMapping {
    public static final int[] $SwitchMap$order$DeliveryOption;

    static {
        // Sized from DeliveryOption.values() so every ordinal fits; unlisted options stay 0, and a
        // constant missing at runtime is skipped by its NoSuchFieldError catch.
        int[] is = new int[DeliveryOption.values().length];
        try {
            is[DeliveryOption.NORMAL_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryOption.EXPRESS_DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryOption.SEVEN_DAY_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryOption.STORE_PICKUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryOption.FIXED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryOption.FREE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$order$DeliveryOption = is;
    }
}
