/*
 * Builds an int array once, at class load, indexed by FulfillmentType ordinal: Delivery maps to 1,
 * Store to 2, and any other constant keeps 0.
 */
package auth.coroutines;

import app.fulfillment.FulfillmentType;

public abstract class FulfillmentTypeMapping {
    public static final int[] $SwitchMap$app$fulfillment$FulfillmentType;

    static {
        int[] iArr = new int[FulfillmentType.values().length];
        // A NoSuchFieldError on either constant leaves that slot at 0 and the other assignment
        // still runs.
        try {
            iArr[FulfillmentType.Delivery.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FulfillmentType.Store.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$fulfillment$FulfillmentType = iArr;
    }
}
