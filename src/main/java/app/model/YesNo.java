/*
 * Yes and No constants, each bound to one fixed int that getStr returns; getEntries returns a list
 * of both that is built once.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum YesNo {
   Yes(2131952832),
   No(2131952441);

   private static final EnumEntries $ENTRIES;
   private final int str;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private YesNo(int str) {
      this.str = str;
   }

   @NotNull
   public static EnumEntries<YesNo> getEntries() {
      return $ENTRIES;
   }

   public final int getStr() {
      return this.str;
   }
}
