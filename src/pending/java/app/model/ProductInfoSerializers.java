/*
 * serializer() returns the static CustomisableOptionsItemSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ProductInfoSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CustomisableOptionsItemSerializer.INSTANCE;
   }
}
