/*
 * Two stock states, IN_STOCK at ordinal 0 and OUT_OF_STOCK at 1, listed through the cached
 * getEntries result.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StockStatus {
   IN_STOCK,
   OUT_OF_STOCK;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries<StockStatus> getEntries() {
      return $ENTRIES;
   }
}
