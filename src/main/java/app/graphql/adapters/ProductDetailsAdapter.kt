/*
 * Converts a full product detail response between JSON and ProductDetails: 35 keys that mix
 * scalars, a stock status enum, nested objects and lists of nested objects. Nested values go to
 * the adapters of their own types, each wrapped so it opens and closes its own JSON object. toJson
 * writes every key in the same order as RESPONSE_NAMES, while fromJson takes them in any order.
 * Only __typename and price_range are required. Every other field may be absent or null and ends
 * up null in ProductDetails.
 */
package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.Description
import app.graphql.Image
import app.graphql.PriceRange3
import app.graphql.ProductDetails
import app.graphql.ShortDescription
import app.graphql.SmallImage3
import app.graphql.Thumbnail4
import app.input.InputAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.graphql.Category2
import app.graphql.MediaGallery
import app.graphql.PriceTier2
object ProductDetailsAdapter : Adapter<ProductDetails> {
    /**
     * The position of each name is the index selectName returns in fromJson, so inserting or
     * moving a name shifts every later branch of the when; for example "sku" is 2 and
     * "compare_product" is 34.
     */
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>(
            "id",
            "name",
            "sku",
            "share_url",
            "url_key",
            "stock_status",
            "new_from_date",
            "new_to_date",
            "special_price",
            "special_from_date",
            "special_to_date",
            "__typename",
            "short_description",
            "description",
            "attribute_set_id",
            "meta_title",
            "meta_keyword",
            "meta_description",
            "manufacturer",
            "color",
            "country_of_manufacture",
            "gift_message_available",
            "image",
            "small_image",
            "thumbnail",
            "swatch_image",
            "media_gallery",
            "categories",
            "price_range",
            "price_tiers",
            "product_delivery_type",
            "rating_aggregation_value",
            "product_review_count",
            "product_labeldata",
            "compare_product",
    )

    /**
     * Writes the keys as one flat run of name/value pairs and does not open the enclosing object
     * itself, so the caller must already be inside it; objects are opened here only for nested
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetails) {
        val obj = value
        writer.name("id")
        // The JSON key is "id" but the model property is itemId; fromJson maps it back the same
        // way.
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.itemId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.name)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.sku)
        writer.name("share_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.shareUrl)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.urlKey)
        writer.name("stock_status")
        // The stock status enum adapter is made nullable, so a null stockStatus is written as JSON
        // null instead of reaching the enum adapter.
        InputAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, obj.stockStatus)
        writer.name("new_from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.newFromDate)
        writer.name("new_to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.newToDate)
        writer.name("special_price")
        // special_price is the only Double besides rating_aggregation_value; both go through
        // NullableDoubleAdapter.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, obj.specialPrice)
        writer.name("special_from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.specialFromDate)
        writer.name("special_to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.specialToDate)
        writer.name("__typename")
        // __typename uses the non-null StringAdapter, so a null typeName makes the !! throw a
        // NullPointerException partway through the object, after the earlier keys are already
        // written.
        StringAdapter.toJson(writer, customScalarAdapters, obj.typeName!!)
        writer.name("short_description")
        // Nested objects use ObjectAdapter around a field adapter. The nullable wrapper
        // lets a missing description be written as null.
        ObjectAdapter(HtmlAdapter5, false).nullable().toJson(writer, customScalarAdapters, obj.shortDescription)
        writer.name("description")
        ObjectAdapter(HtmlAdapter3, false).nullable().toJson(writer, customScalarAdapters, obj.description)
        writer.name("attribute_set_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.attributeSetId)
        writer.name("meta_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.metaTitle)
        writer.name("meta_keyword")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.metaKeyword)
        writer.name("meta_description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.metaDescription)
        writer.name("manufacturer")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.manufacturer)
        writer.name("color")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.color)
        writer.name("country_of_manufacture")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.countryOfManufacture)
        writer.name("gift_message_available")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.giftMessageAvailable)
        writer.name("image")
        // image, small_image and thumbnail each use a different nested adapter; each one is
        // optional and is written as null when absent.
        ObjectAdapter(LinkAdapter10, false).nullable().toJson(writer, customScalarAdapters, obj.image)
        writer.name("small_image")
        ObjectAdapter(UrlLabelAdapter3, false).nullable().toJson(writer, customScalarAdapters, obj.smallImage)
        writer.name("thumbnail")
        ObjectAdapter(NavLinkAdapter, false).nullable().toJson(writer, customScalarAdapters, obj.thumbnail)
        writer.name("swatch_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.swatchImage)
        writer.name("media_gallery")
        // Read the chain from the inside out: each gallery entry is an object that may be null,
        // the entries form a list, and the list itself may be null, so both [null, {...}] and null
        // are accepted.
        ObjectAdapter(UrlLabelAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, obj.mediaGallery)
        writer.name("categories")
        // Same nullable-list-of-nullable-objects shape as media_gallery, with each category object
        // handled by CategoryNodeAdapter.
        ObjectAdapter(CategoryNodeAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, obj.categories)
        writer.name("price_range")
        // price_range has no nullable wrapper, so it is always written as an object; the explicit
        // beginObject and endObject do here what ObjectAdapter does for the other nested fields.
        writer.beginObject()
        PriceRangeAdapter5.toJson(writer, customScalarAdapters, obj.priceRange)
        writer.endObject()
        writer.name("price_tiers")
        // price_tiers uses the same list shape as media_gallery and categories, with
        // CartItemPricesAdapter for each entry.
        ObjectAdapter(CartItemPricesAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, obj.priceTiers)
        writer.name("product_delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.productDeliveryType)
        writer.name("rating_aggregation_value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, obj.ratingAggregationValue)
        writer.name("product_review_count")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.productReviewCount)
        writer.name("product_labeldata")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.productLabelData)
        writer.name("compare_product")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, obj.compareProduct)
    }

    /**
     * Starts with every field null and fills in whatever keys appear. The two required fields are
     * enforced only when the result is constructed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails {
        // A key absent from the response simply leaves its local null, which passes straight into
        // ProductDetails for all optional fields.
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var shareUrl: String? = null
        var urlKey: String? = null
        var stockStatus: StockStatus? = null
        var newFromDate: String? = null
        var newToDate: String? = null
        var specialPrice: Double? = null
        var specialFromDate: String? = null
        var specialToDate: String? = null
        // Named after the JSON key; it feeds the typeName property.
        var __typename: String? = null
        var shortDescription: ShortDescription? = null
        var description: Description? = null
        var attributeSetId: Int? = null
        var metaTitle: String? = null
        var metaKeyword: String? = null
        var metaDescription: String? = null
        var manufacturer: Int? = null
        var color: Int? = null
        var countryOfManufacture: String? = null
        var giftMessageAvailable: String? = null
        var image: Image? = null
        var smallImage: SmallImage3? = null
        var thumbnail: Thumbnail4? = null
        var swatchImage: String? = null
        var mediaGallery: List<MediaGallery?>? = null
        var categories: List<Category2?>? = null
        // Nullable only so the loop can start without it; the constructor call below refuses to
        // leave it null.
        var priceRange: PriceRange3? = null
        var priceTiers: List<PriceTier2?>? = null
        var productDeliveryType: String? = null
        var ratingAggregationValue: Double? = null
        var productReviewCount: String? = null
        var productLabelData: String? = null
        var compareProduct: Boolean? = null

        // Runs until selectName reports no further match in RESPONSE_NAMES; a key that appears
        // twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Same nullable enum adapter as in toJson, so a JSON null gives a null
                // stockStatus.
                5 -> stockStatus = InputAdapters.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> newFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> newToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> specialPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                9 -> specialFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> specialToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other scalars, this is read with the non-null StringAdapter; an
                // absent key leaves the local null, which the constructor call turns into a
                // missingField error.
                11 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // short_description and description are nested objects read by separate adapters;
                // a JSON null leaves either one null.
                12 -> shortDescription = ObjectAdapter(HtmlAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                13 -> description = ObjectAdapter(HtmlAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                14 -> attributeSetId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> metaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> metaKeyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> metaDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> manufacturer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                19 -> color = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                20 -> countryOfManufacture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> giftMessageAvailable = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> image = ObjectAdapter(LinkAdapter10, false).nullable().fromJson(reader, customScalarAdapters)
                23 -> smallImage = ObjectAdapter(UrlLabelAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                24 -> thumbnail = ObjectAdapter(NavLinkAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                25 -> swatchImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Yields a List<MediaGallery?> whose entries may be null, or null for the whole
                // list when the value is JSON null.
                26 -> mediaGallery = ObjectAdapter(UrlLabelAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                27 -> categories = ObjectAdapter(CategoryNodeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Unlike every other nested field, price_range is read without nullable(),
                // matching toJson, which always writes an object for it.
                28 -> priceRange = ObjectAdapter(PriceRangeAdapter5, false).fromJson(reader, customScalarAdapters)
                29 -> priceTiers = ObjectAdapter(CartItemPricesAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                30 -> productDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> ratingAggregationValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                32 -> productReviewCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                33 -> productLabelData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                34 -> compareProduct = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typeName and priceRange are checked here. Kotlin evaluates the arguments in the
        // order written, so when both are missing the "__typename" error is the one thrown.
        return ProductDetails(
                itemId = id,
                name = name,
                sku = sku,
                shareUrl = shareUrl,
                urlKey = urlKey,
                stockStatus = stockStatus,
                newFromDate = newFromDate,
                newToDate = newToDate,
                specialPrice = specialPrice,
                specialFromDate = specialFromDate,
                specialToDate = specialToDate,
                typeName = __typename ?: throw missingField(reader, "__typename"),
                shortDescription = shortDescription,
                description = description,
                attributeSetId = attributeSetId,
                metaTitle = metaTitle,
                metaKeyword = metaKeyword,
                metaDescription = metaDescription,
                manufacturer = manufacturer,
                color = color,
                countryOfManufacture = countryOfManufacture,
                giftMessageAvailable = giftMessageAvailable,
                image = image,
                smallImage = smallImage,
                thumbnail = thumbnail,
                swatchImage = swatchImage,
                mediaGallery = mediaGallery,
                categories = categories,
                priceRange = priceRange ?: throw missingField(reader, "price_range"),
                priceTiers = priceTiers,
                productDeliveryType = productDeliveryType,
                ratingAggregationValue = ratingAggregationValue,
                productReviewCount = productReviewCount,
                productLabelData = productLabelData,
                compareProduct = compareProduct
        )
    }
}
