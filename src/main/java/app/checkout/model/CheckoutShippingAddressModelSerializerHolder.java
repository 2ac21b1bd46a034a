/*
 * Returns the single CheckoutShippingAddressModelSerializer instance as a raw KSerializer on each
 * serializer() call.
 */
package app.checkout.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutShippingAddressModelSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CheckoutShippingAddressModelSerializer.INSTANCE;
    }
}
