/*
 * Exposes, from class load, the entries that EnumEntriesKt.a builds from DeliveryOption.values().
 */
package app.cart2;

import app.model.DeliveryOption;
import kotlin.enums.EnumEntriesKt;

public abstract class FulfillmentTypes
{
    public static final Fg.a_2 entries;
    
    static {
        entries = EnumEntriesKt.a(DeliveryOption.values());
    }
}
