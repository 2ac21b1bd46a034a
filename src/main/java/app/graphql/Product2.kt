/*
 * Carries one product record from a GraphQL response as plain immutable values. Of its 44
 * constructor fields, only typename, priceRange, customizableProductInterface and
 * onPhysicalProductInterface are non-null, so those four must be supplied while every other field
 * may be absent; list fields may also hold null entries. Nested types such as BrandLink,
 * AvailableOffer, PriceRange22 and CrossSellProduct1 carry sub-objects, and brandWarranty uses the
 * BrandWarranty type from app.cart.graphql rather than one from this package. As a data class,
 * equals, hashCode and copy cover all 44 fields; only toString is replaced.
 */
package app.graphql

import app.domain.enums.StockStatus

/**
 * toString concatenates every field in constructor order under the label Product, using the
 * schema's field names rather than the Kotlin ones, so productId prints as id, storePickupEnabled
 * as store_pickup_enable and customizableProductInterface as onCustomizableProductInterface. A
 * null field prints as the text null, and nested objects and lists print through their own
 * toString, so the output nests: for example the price_range part shows whatever PriceRange22
 * returns for its own fields.
 */
data class Product2(
    val typename: String,
    val swatchImage: String?,
    val productId: Int?,
    val mediaGallery: List<MediaGalleryItem?>?,
    val caldezaPoints: List<String?>?,
    val name: String?,
    val stockStatus: StockStatus?,
    val sku: String?,
    val urlKey: String?,
    val shareUrl: String?,
    val productFeatureImage: String?,
    val attributeSetId: Int?,
    val storage: Int?,
    val color: Int?,
    val productDeliveryType: String?,
    val productLabelData: String?,
    val highlight: String?,
    val productCustomAttributes: String?,
    val deliveryType: String?,
    val inTheBox: String?,
    val modelNumber: String?,
    val modelName: String?,
    val suitableFor: String?,
    val batteryBackupValue: String?,
    val brandName: BrandLink?,
    val screenSize: Int?,
    val hardDiskValue: String?,
    val ramMemory: String?,
    val ram: Int?,
    val availableOffers: List<AvailableOffer?>?,
    val farmIcons: FarmIcons?,
    val storePickupEnabled: Boolean?,
    val deliveredBy: String?,
    val orderInTime: String?,
    val deliveryFee: String?,
    val hasCustomizable: Boolean?,
    val storesAvailable: Boolean?,
    val brandWarranty: List<app.cart.graphql.BrandWarranty?>?,
    val compareProduct: Boolean?,
    val productShortLabel: List<ProductShortLabel?>?,
    val priceRange: PriceRange22,
    val crosssellProducts: List<CrossSellProduct1?>?,
    val customizableProductInterface: CustomizableOptions3,
    val onPhysicalProductInterface: OnPhysicalProduct
) {
    // Printed with the schema's type and field names
    override fun toString(): String =
        "Product(__typename=" + typename + ", swatch_image=" + swatchImage + ", id=" + productId +
            ", media_gallery=" + mediaGallery + ", caldezaPoints=" + caldezaPoints + ", name=" + name +
            ", stock_status=" + stockStatus + ", sku=" + sku + ", url_key=" + urlKey +
            ", share_url=" + shareUrl + ", product_feature_image=" + productFeatureImage +
            ", attribute_set_id=" + attributeSetId + ", storage=" + storage + ", color=" + color +
            ", product_delivery_type=" + productDeliveryType + ", product_labeldata=" + productLabelData +
            ", highlight=" + highlight + ", product_custom_attributes=" + productCustomAttributes +
            ", delivery_type=" + deliveryType + ", inTheBoxox=" + inTheBox + ", modelNumber=" + modelNumber +
            ", modelName=" + modelName + ", suitableFor=" + suitableFor +
            ", batteryBackupValue=" + batteryBackupValue + ", brand_name=" + brandName +
            ", screenSize=" + screenSize + ", hardDiskValue=" + hardDiskValue + ", ramMemory=" + ramMemory +
            ", ram=" + ram + ", availableOffers=" + availableOffers + ", farm_icons=" + farmIcons +
            ", store_pickup_enable=" + storePickupEnabled + ", delivered_by=" + deliveredBy +
            ", orderInTime=" + orderInTime + ", deliveryfee=" + deliveryFee +
            ", has_customizable=" + hasCustomizable + ", stores_available=" + storesAvailable +
            ", brand_warranty=" + brandWarranty + ", compare_product=" + compareProduct +
            ", product_short_label=" + productShortLabel + ", price_range=" + priceRange +
            ", crosssell_products=" + crosssellProducts +
            ", onCustomizableProductInterface=" + customizableProductInterface +
            ", onPhysicalProductInterface=" + onPhysicalProductInterface + ")"
}
