/*
 * Builds a table that turns AddressField ordinals into case numbers for STATE=1 through
 * DELETE_ADDRESS=4. Other fields stay at 0.
 */
package app.address.delete;

import app.checkout.model.AddressField;

/**
 * Maps address field ordinals to switch case indices.
 */
public abstract class AddressFieldSwitchMap
{
    public static final int[] $SwitchMap$app$checkout$model$AddressField;

    static
    {
        // The table is sized to every AddressField constant, so the ordinal of any field is a
        // valid index.
        int[] is = new int[AddressField.values().length];
        try {
            // If a field is missing at run time, the NoSuchFieldError is swallowed and that slot
            // is left at 0.
            is[AddressField.STATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressField.CITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressField.HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressField.DELETE_ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkout$model$AddressField = is;
    }
}
