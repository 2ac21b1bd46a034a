/*
 * Builds two lookup arrays once, at class initialization, that turn an enum constant's ordinal()
 * into a case number starting at 1. Each slot is filled by constant name, so reordering TargetKind
 * or HomeSectionType moves the slot but keeps its number. The arrays are assigned to the public
 * fields only after they are fully filled.
 */
package app.mapping;

import app.domain.enums.TargetKind;
import app.model.HomeSectionType;

// Ordinal-to-case tables for switches over these enums.
public abstract class EnumSwitchMappings {
   /**
    * Indexed by TargetKind ordinal; PRODUCT, CATEGORY and CMS_PAGE hold 1, 2 and 3, and every
    * other slot stays 0.
    */
   public static final int[] $SwitchMap$app$domain$enums$TargetKind;
   /**
    * Indexed by HomeSectionType ordinal; NONE is declared first, so slot 0 holds 13, and
    * MAIN_BANNER at ordinal 2 holds 1.
    */
   public static final int[] $SwitchMap$app$model$HomeSectionType;

   static {
      // Sized from values() so every ordinal has a slot; Java zero-fills int arrays, so a constant
      // with no assignment below reads 0.
      int[] targetKindMapping = new int[TargetKind.values().length];
      // Each assignment has its own try, so a NoSuchFieldError for a constant missing from the
      // enum loaded at run time skips only that entry and leaves the others filled.
      try {
         targetKindMapping[TargetKind.PRODUCT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         targetKindMapping[TargetKind.CATEGORY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         targetKindMapping[TargetKind.CMS_PAGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$domain$enums$TargetKind = targetKindMapping;

      // All 22 HomeSectionType constants as declared get a distinct number from 1 to 22, so no
      // slot here stays 0.
      int[] sectionMapping = new int[HomeSectionType.values().length];
      try {
         sectionMapping[HomeSectionType.MAIN_BANNER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.MARGIN_BANNERS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.PARTIAL_BANNERS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.MAIN_CATEGORY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.ALL_CATEGORIES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.OFFER_CATEGORIES.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.STAGGERED_CATEGORIES.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.ROW_SCROLL_CATEGORIES.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.STRIP.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.BRAND_FULL_STRIP.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.PRODUCTS.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.BRANDS.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.NONE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.MOBILE_INTRO.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.MULTI_CATEGORY.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.BRAND_ACCESSORIES.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.FOUR_IMAGES_BRAND.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.BRAND_PRICE.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.MAIN_BANNER_BRAND.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.PREMIUM_BRANDS.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.GUEST_BANNER.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }
      try {
         sectionMapping[HomeSectionType.DEEP_LINK.ordinal()] = 22;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$model$HomeSectionType = sectionMapping;
   }
}
