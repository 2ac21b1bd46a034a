/*
 * Names the checkout warnings: preferred time, delivery method and location, three unavailable
 * delivery speeds, adding a new card, and a HIDE case.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckoutWarning {
    PREFERRED_TIME,
    DELIVERY_METHOD,
    DELIVERY_LOCATION,
    EXPRESS_DELIVERY_UNAVAILABLE,
    NORMAL_DELIVERY_UNAVAILABLE,
    SEVEN_DAY_DELIVERY_UNAVAILABLE,
    ADD_NEW_CARD,
    HIDE;

    /**
     * Set in the static block from values(), so it follows declaration order.
     */
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<CheckoutWarning> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
