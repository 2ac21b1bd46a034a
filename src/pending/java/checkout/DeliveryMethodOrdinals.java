/*
 * Builds the same DeliveryOption numbering as DeliveryMethodMapping, 1 for NORMAL_DELIVERY through
 * 6 for FREE, in a separate array filled once at class load.
 */
package checkout;

import order.DeliveryOption;

/**
 * Ordinal-to-case table for switches over DeliveryOption.
 */
public abstract class DeliveryMethodOrdinals {
    public static final int[] $SwitchMap$order$DeliveryOption;

    static {
        // A missing constant's NoSuchFieldError is swallowed, so only its slot stays 0; the two
        // tables are separate arrays, and editing one does not change the other.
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
