package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.domain.enums.StockStatus
import app.graphql.CartItemPrice5
import app.graphql.CategoryInfo
import app.graphql.CustomizableOptions
import app.graphql.Description3
import app.graphql.Image3
import app.graphql.MediaGallery2
import app.graphql.PriceRange2
import app.graphql.ProductItem4
import app.graphql.ShortDescriptionHtml
import app.graphql.SmallImage2
import app.graphql.Thumbnail
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils
import com.bumptech.glide.d_2

/**
 * Maps one product object from the JSON response to ProductItem4 and back. The optional options
 * fragment is read and written in the same JSON object as the product fields.
 */
object ProductAdapter4 : ResponseAdapter<ProductItem4> {
    /**
     * Each name's position is the index that selectName returns and that the when branches below
     * match on. Inserting, removing or reordering a name shifts every later branch.
     * "has_customizable" at index 11 sits between the two special-date fields, so the order is not
     * alphabetical.
     */
    private val RESPONSE_NAMES = ArrayUtils.toList(
        "__typename",
        "id",
        "name",
        "sku",
        "url_key",
        "share_url",
        "stock_status",
        "new_from_date",
        "new_to_date",
        "special_price",
        "special_from_date",
        "has_customizable",
        "special_to_date",
        "product_delivery_type",
        "product_labeldata",
        "product_review_count",
        "rating_aggregation_value",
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
        "price_tiers"
    )

    /**
     * Reads the fields in whatever order they arrive. Every field except __typename and
     * price_range may be absent and then stays null.
     */
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductItem4 {
        // All locals start null, so a key that never appears in the object leaves its field null.
        var typeidentifier: String? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var urlKey: String? = null
        var shareUrl: String? = null
        var stockStatus: StockStatus? = null
        var newFromDate: String? = null
        var newToDate: String? = null
        var specialPrice: Double? = null
        var specialFromDate: String? = null
        var hasCustomizable: Boolean? = null
        var specialToDate: String? = null
        var productDeliveryType: String? = null
        var productLabeldata: String? = null
        var productReviewCount: String? = null
        var ratingAggregationValue: Double? = null
        var shortDescription: ShortDescriptionHtml? = null
        var description: Description3? = null
        var attributeSetId: Int? = null
        var metaTitle: String? = null
        var metaKeyword: String? = null
        var metaDescription: String? = null
        var manufacturer: Int? = null
        var color: Int? = null
        var countryOfManufacture: String? = null
        var giftMessageAvailable: String? = null
        var image: Image3? = null
        var smallImage: SmallImage2? = null
        var thumbnail: Thumbnail? = null
        var swatchImage: String? = null
        var mediaGallery: List<MediaGallery2?>? = null
        var categories: List<CategoryInfo?>? = null
        var priceRange: PriceRange2? = null
        var priceTiers: List<CartItemPrice5?>? = null
        var configurableProductInterface: CustomizableOptions? = null

        // Any selectName result outside 0..34 hits the else branch and ends the loop. "options" is
        // not in RESPONSE_NAMES, so this loop never fills configurableProductInterface.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename is the one field read with the non-nullable StringAdapter. It decides
                // below whether the options fragment is read.
                0 -> typeidentifier = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> id = Adapters.NullableIntAdapter.fromResponse(reader, customScalarAdapters)
                2 -> name = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> sku = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                4 -> urlKey = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                5 -> shareUrl = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                // stock_status is decoded to the StockStatus enum through
                // InputAdapters.stockStatusAdapter rather than kept as a string.
                6 -> stockStatus = Adapters.nullable(InputAdapters.stockStatusAdapter).fromResponse(reader, customScalarAdapters)
                7 -> newFromDate = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                8 -> newToDate = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                9 -> specialPrice = Adapters.NullableDoubleAdapter.fromResponse(reader, customScalarAdapters)
                10 -> specialFromDate = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                11 -> hasCustomizable = Adapters.NullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
                12 -> specialToDate = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                13 -> productDeliveryType = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                14 -> productLabeldata = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                15 -> productReviewCount = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                16 -> ratingAggregationValue = Adapters.NullableDoubleAdapter.fromResponse(reader, customScalarAdapters)
                17 -> shortDescription = Adapters.nullable(NullableAdapter(HtmlAdapter.instance, false)).fromResponse(reader, customScalarAdapters)
                18 -> description = Adapters.nullable(NullableAdapter(HtmlAdapter4, false)).fromResponse(reader, customScalarAdapters)
                19 -> attributeSetId = Adapters.NullableIntAdapter.fromResponse(reader, customScalarAdapters)
                20 -> metaTitle = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                21 -> metaKeyword = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                22 -> metaDescription = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                23 -> manufacturer = Adapters.NullableIntAdapter.fromResponse(reader, customScalarAdapters)
                24 -> color = Adapters.NullableIntAdapter.fromResponse(reader, customScalarAdapters)
                25 -> countryOfManufacture = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                26 -> giftMessageAvailable = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                27 -> image = Adapters.nullable(NullableAdapter(LinkAdapter11, false)).fromResponse(reader, customScalarAdapters)
                28 -> smallImage = Adapters.nullable(NullableAdapter(LinkAdapter2, false)).fromResponse(reader, customScalarAdapters)
                29 -> thumbnail = Adapters.nullable(NullableAdapter(TargetLinkAdapter, false)).fromResponse(reader, customScalarAdapters)
                30 -> swatchImage = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                31 -> mediaGallery = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(LinkAdapter12, false)))).fromResponse(reader, customScalarAdapters)
                32 -> categories = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CategoryInfoAdapter, false)))).fromResponse(reader, customScalarAdapters)
                // Unlike the other object fields, price_range is not wrapped in Adapters.nullable.
                // The result is required when the item is built below.
                33 -> priceRange = NullableAdapter(PriceRangeAdapter6, false).fromResponse(reader, customScalarAdapters)
                34 -> priceTiers = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemPriceAdapter, false)))).fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException with this message when the object had no __typename.
        val typename = checkNotNull(typeidentifier) { "__typename was not found" }
        // The options fragment is only read for the product types that carry it
        if (d_2.h0(
                d_2.s0("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct"),
                customScalarAdapters.possibleKeys,
                typename,
                customScalarAdapters.ids
            )
        ) {
            // The loop above has already moved past the product fields. Rewinding lets the options
            // fragment read this same object again from its start. For any other typename,
            // configurableProductInterface stays null.
            reader.rewind()
            configurableProductInterface = OptionsAdapter4.readOptions(reader, customScalarAdapters)
        }
        // ProductItem4 takes price_range as a required value. When the loop never set it, the
        // result comes from b_2.z instead.
        val requiredPriceRange = priceRange ?: b_2.z(reader, "price_range")
        // Arguments are positional and follow ProductItem4's constructor, which here matches the
        // RESPONSE_NAMES order followed by the options fragment.
        return ProductItem4(
            typename,
            id,
            name,
            sku,
            urlKey,
            shareUrl,
            stockStatus,
            newFromDate,
            newToDate,
            specialPrice,
            specialFromDate,
            hasCustomizable,
            specialToDate,
            productDeliveryType,
            productLabeldata,
            productReviewCount,
            ratingAggregationValue,
            shortDescription,
            description,
            attributeSetId,
            metaTitle,
            metaKeyword,
            metaDescription,
            manufacturer,
            color,
            countryOfManufacture,
            giftMessageAvailable,
            image,
            smallImage,
            thumbnail,
            swatchImage,
            mediaGallery,
            categories,
            requiredPriceRange,
            priceTiers,
            configurableProductInterface,
        )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. Null values are still written under
     * their names, except for the options fragment.
     */
    override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductItem4) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.NullableIntAdapter.toResponse(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.name)
        writer.name("sku")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.urlKey)
        writer.name("share_url")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.shareUrl)
        writer.name("stock_status")
        Adapters.nullable(InputAdapters.stockStatusAdapter).toResponse(writer, customScalarAdapters, value.stockStatus)
        writer.name("new_from_date")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.newFromDate)
        writer.name("new_to_date")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.newToDate)
        writer.name("special_price")
        Adapters.NullableDoubleAdapter.toResponse(writer, customScalarAdapters, value.specialPrice)
        writer.name("special_from_date")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.specialFromDate)
        writer.name("has_customizable")
        Adapters.NullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.hasCustomizable)
        writer.name("special_to_date")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.specialToDate)
        writer.name("product_delivery_type")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.productDeliveryType)
        writer.name("product_labeldata")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.productLabeldata)
        writer.name("product_review_count")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.productReviewCount)
        writer.name("rating_aggregation_value")
        Adapters.NullableDoubleAdapter.toResponse(writer, customScalarAdapters, value.ratingAggregationValue)
        writer.name("short_description")
        Adapters.nullable(NullableAdapter(HtmlAdapter.instance, false)).toResponse(writer, customScalarAdapters, value.shortDescription)
        writer.name("description")
        Adapters.nullable(NullableAdapter(HtmlAdapter4, false)).toResponse(writer, customScalarAdapters, value.description)
        writer.name("attribute_set_id")
        Adapters.NullableIntAdapter.toResponse(writer, customScalarAdapters, value.attributeSetId)
        writer.name("meta_title")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.metaTitle)
        writer.name("meta_keyword")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.metaKeyword)
        writer.name("meta_description")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.metaDescription)
        writer.name("manufacturer")
        Adapters.NullableIntAdapter.toResponse(writer, customScalarAdapters, value.manufacturer)
        writer.name("color")
        Adapters.NullableIntAdapter.toResponse(writer, customScalarAdapters, value.color)
        writer.name("country_of_manufacture")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryOfManufacture)
        writer.name("gift_message_available")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.giftMessageAvailable)
        writer.name("image")
        Adapters.nullable(NullableAdapter(LinkAdapter11, false)).toResponse(writer, customScalarAdapters, value.image)
        writer.name("small_image")
        Adapters.nullable(NullableAdapter(LinkAdapter2, false)).toResponse(writer, customScalarAdapters, value.smallImage)
        writer.name("thumbnail")
        Adapters.nullable(NullableAdapter(TargetLinkAdapter, false)).toResponse(writer, customScalarAdapters, value.thumbnail)
        writer.name("swatch_image")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.swatchImage)
        writer.name("media_gallery")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(LinkAdapter12, false)))).toResponse(writer, customScalarAdapters, value.mediaGallery)
        writer.name("categories")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CategoryInfoAdapter, false)))).toResponse(writer, customScalarAdapters, value.categories)
        writer.name("price_range")
        // PriceRangeAdapter6 writes only the inner fields, so this method opens and closes the
        // price_range object around it.
        writer.beginObject()
        PriceRangeAdapter6.toResponse(writer, customScalarAdapters, value.priceRange)
        writer.endObject()
        writer.name("price_tiers")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemPriceAdapter, false)))).toResponse(writer, customScalarAdapters, value.priceTiers)
        // The fragment's fields go into the current product object with no wrapping name. When the
        // value is null nothing is written, so there is no "options" key.
        val configurableProductInterface = value.configurableProductInterface
        if (configurableProductInterface != null) {
            OptionsAdapter4.writeOptions(writer, customScalarAdapters, configurableProductInterface)
        }
    }
}
