/*
 * Builds at class load an int array indexed by CheckoutSheet ordinal that gives eight sheets the
 * case numbers 1 to 8: PREFERRED_TIME, the delivery sheets, the three unavailable-delivery sheets,
 * ADD_NEW_CARD and HIDE.
 */
package checkout;

import order.CheckoutSheet;

/**
 * Ordinal-to-case table for switches over CheckoutSheet.
 */
public abstract class DeliveryReasonMapping {
    public static final int[] $SwitchMap$order$CheckoutSheet;

    static {
        // The array length follows CheckoutSheet.values(), so any sheet not named here reads 0,
        // which is outside the range 1 to 8.
        int[] is = new int[CheckoutSheet.values().length];
        try {
            is[CheckoutSheet.PREFERRED_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckoutSheet.DELIVERY_METHOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckoutSheet.DELIVERY_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckoutSheet.EXPRESS_DELIVERY_UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckoutSheet.NORMAL_DELIVERY_UNAVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckoutSheet.SEVEN_DAY_DELIVERY_UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckoutSheet.ADD_NEW_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // HIDE gets the highest number, 8; each entry's NoSuchFieldError catch keeps one
            // absent constant from stopping the rest.
            is[CheckoutSheet.HIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$order$CheckoutSheet = is;
    }
}
