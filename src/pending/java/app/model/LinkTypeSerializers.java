/*
 * serializer() returns the static CustomPriceModelSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class LinkTypeSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CustomPriceModelSerializer.INSTANCE;
   }
}
