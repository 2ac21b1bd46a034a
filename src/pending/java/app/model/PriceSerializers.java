/*
 * serializer() returns the static ProductOptionsModelSerializer.instance field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class PriceSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return ProductOptionsModelSerializer.instance;
   }
}
