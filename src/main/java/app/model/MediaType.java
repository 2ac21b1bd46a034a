/*
 * Two media kinds, IMAGE and VIDEO; getEntries returns a list of both that is built once, when the
 * enum initializes.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MediaType {
   IMAGE,
   VIDEO;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries<MediaType> getEntries() {
      return $ENTRIES;
   }
}
