/*
 * Models a product item as returned by a GraphQL query: identity and SKU, stock and novelty dates,
 * special-price window, review and rating data, descriptions, SEO meta fields, images and gallery,
 * categories, price range and tiers, and the customizable-options fragment. Instances are
 * immutable value holders, and equals, hashCode and toString each walk the same fields in
 * declaration order, so the three stay in step. Only typeName and priceRange are non-null; every
 * other field may be null, which each method treats as an ordinary value.
 */
package app.graphql

import app.domain.enums.StockStatus

/**
 * Several dates and counts, such as newFromDate and productReviewCount, are kept as raw strings,
 * so they compare by exact text, not by parsed value.
 */
public class ProductItem4(
    public val typeName: String,
    public val id: Int?,
    public val name: String?,
    public val sku: String?,
    public val urlKey: String?,
    public val shareUrl: String?,
    public val stockStatus: StockStatus?,
    public val newFromDate: String?,
    public val newToDate: String?,
    public val specialPrice: Double?,
    public val specialFromDate: String?,
    public val hasCustomizable: Boolean?,
    public val specialToDate: String?,
    public val productDeliveryType: String?,
    public val productLabelData: String?,
    public val productReviewCount: String?,
    public val ratingAggregationValue: Double?,
    public val shortDescription: ShortDescriptionHtml?,
    public val description: Description3?,
    public val attributeSetId: Int?,
    public val metaTitle: String?,
    public val metaKeyword: String?,
    public val metaDescription: String?,
    public val manufacturer: Int?,
    public val color: Int?,
    public val countryOfManufacture: String?,
    public val giftMessageAvailable: String?,
    public val image: Image3?,
    public val smallImage: SmallImage2?,
    public val thumbnail: Thumbnail?,
    public val swatchImage: String?,
    public val mediaGallery: List<MediaGallery3?>?,
    public val categories: List<Category4?>?,
    public val priceRange: PriceRange2,
    public val priceTiers: List<PriceTier?>?,
    public val onCustomizableProductInterface: CustomizableOptions?,
) {
    /**
     * Two items are equal only when the other object is a ProductItem4 and every field is equal;
     * nested objects and lists delegate to their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem4) return false
        // The && chain stops at the first field that differs, so later fields, including the
        // nested lists, are compared only when all earlier ones match.
        return typeName == other.typeName &&
                id == other.id &&
                name == other.name &&
                sku == other.sku &&
                urlKey == other.urlKey &&
                shareUrl == other.shareUrl &&
                stockStatus == other.stockStatus &&
                newFromDate == other.newFromDate &&
                newToDate == other.newToDate &&
                specialPrice == other.specialPrice &&
                specialFromDate == other.specialFromDate &&
                hasCustomizable == other.hasCustomizable &&
                specialToDate == other.specialToDate &&
                productDeliveryType == other.productDeliveryType &&
                productLabelData == other.productLabelData &&
                productReviewCount == other.productReviewCount &&
                ratingAggregationValue == other.ratingAggregationValue &&
                shortDescription == other.shortDescription &&
                description == other.description &&
                attributeSetId == other.attributeSetId &&
                metaTitle == other.metaTitle &&
                metaKeyword == other.metaKeyword &&
                metaDescription == other.metaDescription &&
                manufacturer == other.manufacturer &&
                color == other.color &&
                countryOfManufacture == other.countryOfManufacture &&
                giftMessageAvailable == other.giftMessageAvailable &&
                image == other.image &&
                smallImage == other.smallImage &&
                thumbnail == other.thumbnail &&
                swatchImage == other.swatchImage &&
                mediaGallery == other.mediaGallery &&
                categories == other.categories &&
                priceRange == other.priceRange &&
                priceTiers == other.priceTiers &&
                onCustomizableProductInterface == other.onCustomizableProductInterface

    }

    /**
     * Builds the hash from the same fields that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        // Starts from the non-null typeName; each later step multiplies by 31 and adds the next
        // field's hash, or 0 when it is null. For example, with typeName hash h and only id = 5
        // set, the first two steps give 31 * h + 5.
        var result = typeName.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (urlKey?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (stockStatus?.hashCode() ?: 0)
        result = 31 * result + (newFromDate?.hashCode() ?: 0)
        result = 31 * result + (newToDate?.hashCode() ?: 0)
        // specialPrice is a nullable Double; null adds 0 here, otherwise the Double's own hash is
        // used.
        result = 31 * result + (specialPrice?.hashCode() ?: 0)
        result = 31 * result + (specialFromDate?.hashCode() ?: 0)
        result = 31 * result + (hasCustomizable?.hashCode() ?: 0)
        result = 31 * result + (specialToDate?.hashCode() ?: 0)
        result = 31 * result + (productDeliveryType?.hashCode() ?: 0)
        result = 31 * result + (productLabelData?.hashCode() ?: 0)
        result = 31 * result + (productReviewCount?.hashCode() ?: 0)
        result = 31 * result + (ratingAggregationValue?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (attributeSetId?.hashCode() ?: 0)
        result = 31 * result + (metaTitle?.hashCode() ?: 0)
        result = 31 * result + (metaKeyword?.hashCode() ?: 0)
        result = 31 * result + (metaDescription?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (countryOfManufacture?.hashCode() ?: 0)
        result = 31 * result + (giftMessageAvailable?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (smallImage?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (swatchImage?.hashCode() ?: 0)
        // List hashes depend on element order and each element's hash, so the same gallery items
        // in a different order are unequal and usually hash differently.
        result = 31 * result + (mediaGallery?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        // priceRange is non-null, so its hash is added directly with no 0 fallback.
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + (priceTiers?.hashCode() ?: 0)
        result = 31 * result + (onCustomizableProductInterface?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow, which the repeated multiply-and-add over this many
        // fields relies on.
        return result
    }

    /**
     * Prints every field under its GraphQL snake_case name with Item as the label, except the
     * customizable fragment, which keeps its Kotlin name.
     */
    override fun toString(): String {
        // Nested values and lists appear through their own toString, and null fields print as
        // null.
        return "Item(" +
                "__typename=$typeName, " +
                "id=$id, " +
                "name=$name, " +
                "sku=$sku, " +
                "url_key=$urlKey, " +
                "share_url=$shareUrl, " +
                "stock_status=$stockStatus, " +
                "new_from_date=$newFromDate, " +
                "new_to_date=$newToDate, " +
                "special_price=$specialPrice, " +
                "special_from_date=$specialFromDate, " +
                "has_customizable=$hasCustomizable, " +
                "special_to_date=$specialToDate, " +
                "product_delivery_type=$productDeliveryType, " +
                "product_labeldata=$productLabelData, " +
                "product_review_count=$productReviewCount, " +
                "rating_aggregation_value=$ratingAggregationValue, " +
                "short_description=$shortDescription, " +
                "description=$description, " +
                "attribute_set_id=$attributeSetId, " +
                "meta_title=$metaTitle, " +
                "meta_keyword=$metaKeyword, " +
                "meta_description=$metaDescription, " +
                "manufacturer=$manufacturer, " +
                "color=$color, " +
                "country_of_manufacture=$countryOfManufacture, " +
                "gift_message_available=$giftMessageAvailable, " +
                "image=$image, " +
                "small_image=$smallImage, " +
                "thumbnail=$thumbnail, " +
                "swatch_image=$swatchImage, " +
                "media_gallery=$mediaGallery, " +
                "categories=$categories, " +
                "price_range=$priceRange, " +
                "price_tiers=$priceTiers, " +
                "onCustomizableProductInterface=$onCustomizableProductInterface)"
    }
}
