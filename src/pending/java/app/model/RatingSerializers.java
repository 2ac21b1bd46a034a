/*
 * serializer() returns the static CartProductModelSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class RatingSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CartProductModelSerializer.INSTANCE;
   }
}
