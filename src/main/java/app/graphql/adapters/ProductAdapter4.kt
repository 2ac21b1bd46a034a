/*
 * Converts a product object with 35 listed keys to and from ProductItem4, plus an options part
 * that only some product types carry. fromJson reads the listed keys into locals and requires
 * __typename. When the type is one of five named types, it rewinds to the start of the object and
 * lets OptionsAdapter4 read the same object a second time. toJson writes the 35 keys in list
 * order, then lets OptionsAdapter4 add its keys to the same object when the options part is
 * present. The key list, the when indices, the constructor arguments and the writes in toJson must
 * all be kept in step.
 */
package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.CustomizableOptions
import app.graphql.Description3
import app.graphql.Image3
import app.graphql.MediaGallery3
import app.graphql.PriceRange2
import app.graphql.ProductItem4
import app.graphql.ShortDescriptionHtml
import app.graphql.SmallImage2
import app.graphql.Thumbnail
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.network.json.missingField
import app.graphql.Category4
import app.graphql.PriceTier
/**
 * Keeps no mutable state: every call works on its own locals, so one instance serves all reads and
 * writes.
 */
object ProductAdapter4 : Adapter<ProductItem4> {
    /**
     * The 35 entries have indices 0 to 34, each equal to its when branch number; inserting a name
     * in the middle shifts every later index, so every branch after it must be renumbered.
     */
    private val RESPONSE_NAMES = listOf(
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItem4 {
        // All locals start null, so a key absent from the response stays null in the result; only
        // typename and priceRange are checked after the loop.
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
        var mediaGallery: List<MediaGallery3?>? = null
        var categories: List<Category4?>? = null
        var priceRange: PriceRange2? = null
        var priceTiers: List<PriceTier?>? = null
        // This has no entry in RESPONSE_NAMES. It is filled only by the second pass after the loop
        // and stays null for types outside the list.
        var configurableProductInterface: CustomizableOptions? = null

        // Each pass assigns the value of one recognized key, and a repeated key overwrites the
        // earlier value. The else branch ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename is read with StringAdapter rather than a nullable variant, so unlike
                // the other keys a JSON null here is not accepted.
                0 -> typeidentifier = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null into a null StockStatus before the
                // value reaches stockStatusAdapter.
                6 -> stockStatus = InputAdapters.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> newFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> newToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> specialPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                10 -> specialFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A missing key and a JSON null both give null here, so a null hasCustomizable
                // does not tell the two cases apart.
                11 -> hasCustomizable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> specialToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> productDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> productLabeldata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> productReviewCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> ratingAggregationValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // The unbuffered ObjectAdapter opens the nested object around HtmlAdapter, and
                // nullable() lets a JSON null give a null description.
                17 -> shortDescription = ObjectAdapter(HtmlAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                18 -> description = ObjectAdapter(HtmlAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                19 -> attributeSetId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                20 -> metaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> metaKeyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> metaDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> manufacturer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                24 -> color = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                25 -> countryOfManufacture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                26 -> giftMessageAvailable = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                27 -> image = ObjectAdapter(LinkAdapter11, false).nullable().fromJson(reader, customScalarAdapters)
                28 -> smallImage = ObjectAdapter(LinkAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                29 -> thumbnail = ObjectAdapter(TargetLinkAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                30 -> swatchImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // In the list fields, the outer nullable() lets the whole list be null and the
                // inner one lets single elements be null; for example, [null, {...}] gives a
                // two-element list whose first entry is null.
                31 -> mediaGallery = ObjectAdapter(LinkAdapter12, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                32 -> categories = ObjectAdapter(CategoryInfoAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // price_range is the only object read without nullable(), so a JSON null here is
                // not read as null; this matches the required check after the loop.
                33 -> priceRange = ObjectAdapter(PriceRangeAdapter6, false).fromJson(reader, customScalarAdapters)
                34 -> priceTiers = ObjectAdapter(CartItemPriceAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // checkNotNull throws IllegalStateException with this message when no __typename key was
        // seen, before any options work is done.
        val typename = checkNotNull(typeidentifier) { "__typename was not found" }
        // The options fragment is only read for the product types that carry it
        if (possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct").evaluate(customScalarAdapters.variables(), typename)
        ) {
            // The loop has consumed every key, so rewind moves back to the first key of this
            // object. This needs a reader that holds the whole object in memory, as ObjectAdapter
            // gives when its buffered flag is true.
            reader.rewind()
            // OptionsAdapter4 reads from the top of the same object, so its keys sit beside the
            // product keys rather than under a key of their own. For example, typename
            // ConfigurableProduct matches and the options are read, while GroupedProduct leaves
            // them null.
            configurableProductInterface = OptionsAdapter4.fromJson(reader, customScalarAdapters)
        }
        // ProductItem4 takes price_range as a required value. When the loop never set it, the
        // result comes from missingField instead.
        val requiredPriceRange = priceRange ?: missingField(reader, "price_range")
        // The 36 positional arguments follow the constructor's order: requiredPriceRange takes the
        // place of priceRange, and the options result comes last, null when the type did not
        // match.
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
     * Keys are written in the same order as RESPONSE_NAMES, with one name call before each value;
     * the caller opens and closes the product object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductItem4) {
        writer.name("__typename")
        // typeName is written with the non-null StringAdapter, matching the read side.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("share_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
        writer.name("stock_status")
        // The same nullable stockStatusAdapter as on the read side keeps the enum's JSON form
        // symmetric.
        InputAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
        writer.name("new_from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newFromDate)
        writer.name("new_to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToDate)
        writer.name("special_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.specialPrice)
        writer.name("special_from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialFromDate)
        writer.name("has_customizable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCustomizable)
        writer.name("special_to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialToDate)
        writer.name("product_delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productDeliveryType)
        writer.name("product_labeldata")
        // The productLabelData property goes out under product_labeldata, the spelling the read
        // side expects.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productLabelData)
        writer.name("product_review_count")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productReviewCount)
        writer.name("rating_aggregation_value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAggregationValue)
        writer.name("short_description")
        ObjectAdapter(HtmlAdapter, false).nullable().toJson(writer, customScalarAdapters, value.shortDescription)
        writer.name("description")
        ObjectAdapter(HtmlAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.description)
        writer.name("attribute_set_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.attributeSetId)
        writer.name("meta_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)
        writer.name("meta_keyword")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaKeyword)
        writer.name("meta_description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)
        writer.name("manufacturer")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.manufacturer)
        writer.name("color")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("country_of_manufacture")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryOfManufacture)
        writer.name("gift_message_available")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.giftMessageAvailable)
        writer.name("image")
        ObjectAdapter(LinkAdapter11, false).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("small_image")
        ObjectAdapter(LinkAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.smallImage)
        writer.name("thumbnail")
        ObjectAdapter(TargetLinkAdapter, false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("swatch_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.swatchImage)
        writer.name("media_gallery")
        // The list writes use the same adapter chain as the reads, so a null list writes JSON null
        // and null elements write null entries.
        ObjectAdapter(LinkAdapter12, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.mediaGallery)
        writer.name("categories")
        ObjectAdapter(CategoryInfoAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        writer.name("price_range")
        // price_range is wrapped by hand with beginObject and endObject around a direct
        // PriceRangeAdapter6 call, giving the same nesting that ObjectAdapter gives on the read
        // side; dropping either call breaks the JSON structure.
        writer.beginObject()
        PriceRangeAdapter6.toJson(writer, customScalarAdapters, value.priceRange)
        writer.endObject()
        writer.name("price_tiers")
        ObjectAdapter(CartItemPriceAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.priceTiers)
        // No name is written before OptionsAdapter4, so its keys land inside the product object,
        // mirroring the rewind on the read side. When this value is null nothing is written, and
        // the object holds only the 35 listed keys.
        val configurableProductInterface = value.onCustomizableProductInterface
        if (configurableProductInterface != null) {
            OptionsAdapter4.toJson(writer, customScalarAdapters, configurableProductInterface)
        }
    }
}
