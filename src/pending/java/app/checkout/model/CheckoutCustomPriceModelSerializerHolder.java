/*
 * Returns the single CheckoutCustomPriceModelSerializer instance as a raw KSerializer on each
 * serializer() call.
 */
package app.checkout.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckoutCustomPriceModelSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CheckoutCustomPriceModelSerializer.INSTANCE;
    }
}
