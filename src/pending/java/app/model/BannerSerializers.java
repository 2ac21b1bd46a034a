/*
 * serializer() returns the static ProductLabelCartSerializer.INSTANCE field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class BannerSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return ProductLabelCartSerializer.INSTANCE;
   }
}
