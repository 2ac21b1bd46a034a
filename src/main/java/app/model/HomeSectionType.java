/*
 * Twenty-two section kinds with no data of their own; getEntries returns one list of them, built
 * from values() when the enum initializes.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HomeSectionType {
   /**
    * Declaration order sets ordinals, NONE 0 through DEEP_LINK 21; EnumSwitchMappings indexes by
    * these ordinals but assigns its case numbers by name.
    */
   NONE,
   MAIN_CATEGORY,
   MAIN_BANNER,
   MAIN_BANNER_BRAND,
   ALL_CATEGORIES,
   STRIP,
   BRAND_FULL_STRIP,
   PRODUCTS,
   MARGIN_BANNERS,
   BRANDS,
   OFFER_CATEGORIES,
   STAGGERED_CATEGORIES,
   PARTIAL_BANNERS,
   ROW_SCROLL_CATEGORIES,
   MOBILE_INTRO,
   MULTI_CATEGORY,
   BRAND_ACCESSORIES,
   FOUR_IMAGES_BRAND,
   BRAND_PRICE,
   PREMIUM_BRANDS,
   GUEST_BANNER,
   DEEP_LINK;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries<HomeSectionType> getEntries() {
      return $ENTRIES;
   }
}
