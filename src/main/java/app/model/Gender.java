/*
 * Two gender constants, each bound to one fixed int that getStr returns; getEntries returns a list
 * of both that is built once, when the enum initializes.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Gender {
   Male(2131952306),
   Female(2131952103);

   private static final EnumEntries $ENTRIES;
   private final int str;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private Gender(int str) {
      this.str = str;
   }

   @NotNull
   public static EnumEntries<Gender> getEntries() {
      return $ENTRIES;
   }

   public final int getStr() {
      return this.str;
   }
}
