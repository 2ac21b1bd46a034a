/*
 * Lists the address-flow screens, from home through delivery address, pickup person and deletion
 * to checkout, with an entries list cached from values().
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AddressScreen {
    HOME,
    DELIVERY_ADDRESS,
    PICKUP_PERSON_DETAILS,
    DELETE_ADDRESS,
    CHECKOUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<AddressScreen> getEntries() {
        return entries;
    }
}
