/*
 * serializer() returns the static ShippingAddressModelSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class CategorySerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return ShippingAddressModelSerializer.INSTANCE;
   }
}
