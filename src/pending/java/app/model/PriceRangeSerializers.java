/*
 * serializer() returns the static CartBillingAddressModelSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class PriceRangeSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CartBillingAddressModelSerializer.INSTANCE;
   }
}
