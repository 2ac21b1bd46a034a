/*
 * Holds one product as read from a GraphQL response: identity, pricing, media, categories,
 * ratings, reviews and variant data, much of it held in nested types. Nearly every property is
 * nullable, so missing fields can be held as null. The exceptions are typename, priceRange and
 * reviews, which must always be supplied. Dates such as newFromDate or specialToDate stay raw
 * strings with no parsing here. stockStatus uses the app's StockStatus enum, and the custom
 * toString gives a readable dump for logs.
 */
package app.graphql

import app.domain.enums.StockStatus

/**
 * As a data class, equals and hashCode compare every constructor property, nested objects and
 * lists included. Two products therefore differ if any media, review or price field differs. Each
 * list property may be null as a whole and may also hold null entries. Callers must check both
 * levels before iterating, for example with mediaGallery?.filterNotNull().
 */
data class ProductDetails2(
    val typename: String,
    val productId: Int?,
    val name: String?,
    val sku: String?,
    val urlKey: String?,
    val productFeatureImage: String?,
    val shareUrl: String?,
    val storePickupEnabled: Boolean?,
    val caldezaPoints: List<String>?,
    val shortDescription: ShortDescriptionTyped?,
    val selectedVariantOptions: List<SelectedVariantOption?>?,
    val farmIcons: ContentData?,
    val brandName: BrandName?,
    val crosssellProducts: List<CrossSellProduct?>?,
    val stockStatus: StockStatus?,
    val newFromDate: String?,
    val highlight: String?,
    val newToDate: String?,
    val specialPrice: Double?,
    val specialFromDate: String?,
    val specialToDate: String?,
    val description: Description2?,
    val attributeSetId: Int?,
    val metaTitle: String?,
    val metaKeyword: String?,
    val metaDescription: String?,
    val manufacturer: Int?,
    val color: Int?,
    val countryOfManufacture: String?,
    val giftMessageAvailable: String?,
    val image: Image2?,
    val smallImage: SmallImage?,
    val thumbnail: Thumbnail1?,
    val swatchImage: String?,
    val mediaGallery: List<MediaGallery2?>?,
    val categories: List<Category?>?,
    val priceRange: PriceRange1,
    val priceTiers: List<PriceTier3?>?,
    val productReviewCount: String?,
    val ratingAggregationValue: Double?,
    val ratingData: RatingData?,
    val productReviewCountDetails: ProductReviewCountDetails?,
    val ratingSummaryData: List<RatingSummaryDatum?>?,
    val productShortLabel: List<ProductShortLabel2?>?,
    val productDeliveryType: String?,
    val productCustomAttributes: String?,
    val deliveryFee: String?,
    val deliveredBy: String?,
    val brandWarranty: List<BrandWarranty2?>?,
    val reviews: Reviews,
    val onConfigurableProduct: OnConfigurableProduct?,
    val onCustomizableProductInterface: OnCustomizableProductInterface1?
) {
    // Prints under an Item prefix with labels that do not always match property names: productId
    // appears as id, storePickupEnabled as store_pickup_enable, deliveryFee as deliveryfee and
    // typename as __typename. caldezaPoints and the on-prefixed fields keep camelCase. Nested
    // values print through their own toString.
    override fun toString(): String =
        "Item(__typename=$typename, id=$productId, name=$name, sku=$sku, url_key=$urlKey, " +
            "product_feature_image=$productFeatureImage, share_url=$shareUrl, store_pickup_enable=$storePickupEnabled, " +
            "caldezaPoints=$caldezaPoints, short_description=$shortDescription, " +
            "selected_variant_options=$selectedVariantOptions, farm_icons=$farmIcons, brand_name=$brandName, " +
            "crosssell_products=$crosssellProducts, stock_status=$stockStatus, new_from_date=$newFromDate, " +
            "highlight=$highlight, new_to_date=$newToDate, special_price=$specialPrice, " +
            "special_from_date=$specialFromDate, special_to_date=$specialToDate, description=$description, " +
            "attribute_set_id=$attributeSetId, meta_title=$metaTitle, meta_keyword=$metaKeyword, " +
            "meta_description=$metaDescription, manufacturer=$manufacturer, color=$color, " +
            "country_of_manufacture=$countryOfManufacture, gift_message_available=$giftMessageAvailable, " +
            "image=$image, small_image=$smallImage, thumbnail=$thumbnail, swatch_image=$swatchImage, " +
            "media_gallery=$mediaGallery, categories=$categories, price_range=$priceRange, " +
            "price_tiers=$priceTiers, product_review_count=$productReviewCount, " +
            "rating_aggregation_value=$ratingAggregationValue, rating_data=$ratingData, " +
            "product_review_count_details=$productReviewCountDetails, rating_summary_data=$ratingSummaryData, " +
            "product_short_label=$productShortLabel, product_delivery_type=$productDeliveryType, " +
            "product_custom_attributes=$productCustomAttributes, deliveryfee=$deliveryFee, " +
            "delivered_by=$deliveredBy, brand_warranty=$brandWarranty, reviews=$reviews, " +
            "onConfigurableProduct=$onConfigurableProduct, " +
            "onCustomizableProductInterface=$onCustomizableProductInterface)"
}
