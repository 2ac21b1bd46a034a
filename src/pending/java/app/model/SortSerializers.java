/*
 * serializer() returns the static CartAddressRegionModelSerializer.instance field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class SortSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CartAddressRegionModelSerializer.instance;
   }
}
