/*
 * serializer() returns the static ProductModelSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class PromotionSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return ProductModelSerializer.INSTANCE;
   }
}
