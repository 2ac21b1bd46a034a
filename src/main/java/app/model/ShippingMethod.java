/*
 * Three shipping methods with no data of their own; getEntries lists STANDARD, EXPRESS and
 * SEVEN_DAY in declaration order.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShippingMethod {
   STANDARD,
   EXPRESS,
   SEVEN_DAY;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries<ShippingMethod> getEntries() {
      return $ENTRIES;
   }
}
