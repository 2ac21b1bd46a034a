/*
 * serializer() returns the static CategoryModelSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class MediaSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return CategoryModelSerializer.INSTANCE;
   }
}
