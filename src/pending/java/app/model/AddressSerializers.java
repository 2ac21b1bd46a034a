/*
 * serializer() returns the static CartAvailableShippingMethodSerializer.instance field on every
 * call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class AddressSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CartAvailableShippingMethodSerializer.instance;
   }
}
