/*
 * serializer() returns the static BrandRequestModelSerializer.instance field on every call.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class FilterSerializers {
   @NotNull
   public final dh.a_2 serializer() {
      return BrandRequestModelSerializer.instance;
   }
}
