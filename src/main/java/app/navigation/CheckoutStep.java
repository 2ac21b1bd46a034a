/*
 * Holds the checkout steps in declaration order, which is also the order in which the shared
 * entries list returns them.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckoutStep {
    CHECKOUT,
    DELIVERY_METHOD,
    PICKUP_PERSON_DETAILS,
    MAP_SCREEN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<CheckoutStep> getEntries() {
        return entries;
    }
}
