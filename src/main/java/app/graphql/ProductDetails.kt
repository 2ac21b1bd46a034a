/*
 * Carries one product's catalog data: identity, stock, offer and novelty dates, pricing, images,
 * categories, SEO metadata and review figures. Only typeName and priceRange are non-null, so those
 * two must be supplied when building one. Every other field may be null. The dates are kept as raw
 * strings and are not parsed. toString renders each field under a snake_case key inside Item(...).
 */
package app.graphql

import app.domain.enums.StockStatus

/**
 * stockStatus uses the StockStatus enum. manufacturer and color are Int codes,
 * ratingAggregationValue is a Double, and productReviewCount is a String. mediaGallery, categories
 * and priceTiers may be null as lists and may also hold null elements.
 */
data class ProductDetails(
    val itemId: Int?,
    val name: String?,
    val sku: String?,
    val shareUrl: String?,
    val urlKey: String?,
    val stockStatus: StockStatus?,
    val newFromDate: String?,
    val newToDate: String?,
    val specialPrice: Double?,
    val specialFromDate: String?,
    val specialToDate: String?,
    val typeName: String,
    val shortDescription: ShortDescription?,
    val description: Description?,
    val attributeSetId: Int?,
    val metaTitle: String?,
    val metaKeyword: String?,
    val metaDescription: String?,
    val manufacturer: Int?,
    val color: Int?,
    val countryOfManufacture: String?,
    val giftMessageAvailable: String?,
    val image: Image?,
    val smallImage: SmallImage3?,
    val thumbnail: Thumbnail4?,
    val swatchImage: String?,
    val mediaGallery: List<MediaGallery?>?,
    val categories: List<Category2?>?,
    val priceRange: PriceRange3,
    val priceTiers: List<PriceTier2?>?,
    val productDeliveryType: String?,
    val ratingAggregationValue: Double?,
    val productReviewCount: String?,
    val productLabelData: String?,
    val compareProduct: Boolean?
) {
    /**
     * Prints all 35 properties in constructor order. itemId prints as id, typeName as __typename
     * and productLabelData as product_labeldata. The labels are literal text, so renaming or
     * adding a property also means editing this string.
     */
    override fun toString(): String =
        "Item(id=$itemId, name=$name, sku=$sku, share_url=$shareUrl, url_key=$urlKey, stock_status=$stockStatus, " +
            "new_from_date=$newFromDate, new_to_date=$newToDate, special_price=$specialPrice, " +
            "special_from_date=$specialFromDate, special_to_date=$specialToDate, __typename=$typeName, " +
            "short_description=$shortDescription, description=$description, attribute_set_id=$attributeSetId, " +
            "meta_title=$metaTitle, meta_keyword=$metaKeyword, meta_description=$metaDescription, " +
            "manufacturer=$manufacturer, color=$color, country_of_manufacture=$countryOfManufacture, " +
            "gift_message_available=$giftMessageAvailable, image=$image, small_image=$smallImage, " +
            "thumbnail=$thumbnail, swatch_image=$swatchImage, media_gallery=$mediaGallery, categories=$categories, " +
            "price_range=$priceRange, price_tiers=$priceTiers, product_delivery_type=$productDeliveryType, " +
            "rating_aggregation_value=$ratingAggregationValue, product_review_count=$productReviewCount, " +
            "product_labeldata=$productLabelData, compare_product=$compareProduct)"
}
