/*
 * Two delivery choices, each holding a fixed pair of ints read through getLabel and getIcon, plus
 * a cached entries list.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryOption {
   Delivery(2131951934, 2131231157),
   Store(2131952716, 2131231238);

   private static final EnumEntries $ENTRIES;
   private final int icon;
   private final int label;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   /**
    * Arguments come label first, so Delivery gets label 2131951934 and icon 2131231157, the
    * reverse of the field order.
    */
   private DeliveryOption(int label, int icon) {
      this.label = label;
      this.icon = icon;
   }

   @NotNull
   public static EnumEntries<DeliveryOption> getEntries() {
      return $ENTRIES;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getLabel() {
      return this.label;
   }
}
