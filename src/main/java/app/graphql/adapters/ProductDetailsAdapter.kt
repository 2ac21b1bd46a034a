package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.domain.enums.StockStatus
import app.graphql.CartItemPrices2
import app.graphql.CategoryNode
import app.graphql.Description
import app.graphql.Image
import app.graphql.PriceRange3
import app.graphql.ProductDetails
import app.graphql.ShortDescription
import app.graphql.SmallImage3
import app.graphql.Thumbnail4
import app.graphql.UrlLabel2
import app.input.InputAdapters
import app.network.adapter.ObjectWrapperAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps the full product detail payload. Only __typename and price_range are required; every other
 * field may be missing or null and is then left null.
 */
object ProductDetailsAdapter : ResponseAdapter<ProductDetails> {
    /**
     * There are 35 names, indices 0 to 34, and each index must match its branch in read(). For
     * example, 11 is __typename and 28 is price_range. Inserting a name shifts every later index.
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
     * Writes the fields only, in RESPONSE_NAMES order. The caller opens and closes the product
     * object.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductDetails) {
        val obj = value
        writer.name("id")
        // The JSON field "id" carries itemId.
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, obj.itemId)
        writer.name("name")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.name)
        writer.name("sku")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.sku)
        writer.name("share_url")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.shareUrl)
        writer.name("url_key")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.urlKey)
        writer.name("stock_status")
        // stock_status goes through InputAdapters.stockStatusAdapter to map the StockStatus enum.
        // The nullable wrapper covers a null status.
        Adapters.nullable(InputAdapters.stockStatusAdapter).write(writer, customScalarAdapters, obj.stockStatus)
        writer.name("new_from_date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.newFromDate)
        writer.name("new_to_date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.newToDate)
        writer.name("special_price")
        Adapters.nullableDoubleAdapter.write(writer, customScalarAdapters, obj.specialPrice)
        writer.name("special_from_date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.specialFromDate)
        writer.name("special_to_date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.specialToDate)
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, obj.typeName)
        writer.name("short_description")
        // Nested objects use ObjectWrapperAdapter around a field adapter. The nullable wrapper
        // lets a missing description be written as null.
        Adapters.nullable(ObjectWrapperAdapter(HtmlAdapter5, false)).write(writer, customScalarAdapters, obj.shortDescription)
        writer.name("description")
        Adapters.nullable(ObjectWrapperAdapter(HtmlAdapter3, false)).write(writer, customScalarAdapters, obj.description)
        writer.name("attribute_set_id")
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, obj.attributeSetId)
        writer.name("meta_title")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.metaTitle)
        writer.name("meta_keyword")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.metaKeyword)
        writer.name("meta_description")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.metaDescription)
        writer.name("manufacturer")
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, obj.manufacturer)
        writer.name("color")
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, obj.color)
        writer.name("country_of_manufacture")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.countryOfManufacture)
        writer.name("gift_message_available")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.giftMessageAvailable)
        writer.name("image")
        Adapters.nullable(ObjectWrapperAdapter(LinkAdapter10, false)).write(writer, customScalarAdapters, obj.image)
        writer.name("small_image")
        Adapters.nullable(ObjectWrapperAdapter(UrlLabelAdapter3, false)).write(writer, customScalarAdapters, obj.smallImage)
        writer.name("thumbnail")
        Adapters.nullable(ObjectWrapperAdapter(NavLinkAdapter, false)).write(writer, customScalarAdapters, obj.thumbnail)
        writer.name("swatch_image")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.swatchImage)
        writer.name("media_gallery")
        // Both the list and its entries may be null, for example [null, {...}] or null itself.
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectWrapperAdapter(UrlLabelAdapter2, false)))).write(writer, customScalarAdapters, obj.mediaGallery)
        writer.name("categories")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectWrapperAdapter(CategoryNodeAdapter, false)))).write(writer, customScalarAdapters, obj.categories)
        writer.name("price_range")
        // price_range is non-null, so it has no nullable wrapper. The braces are opened and closed
        // here because PriceRangeAdapter5 writes fields only.
        writer.beginObject()
        PriceRangeAdapter5.write(writer, customScalarAdapters, obj.priceRange)
        writer.endObject()
        writer.name("price_tiers")
        // price_tiers has the same nullable list shape, with CartItemPricesAdapter for each entry.
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectWrapperAdapter(CartItemPricesAdapter, false)))).write(writer, customScalarAdapters, obj.priceTiers)
        writer.name("product_delivery_type")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.productDeliveryType)
        writer.name("rating_aggregation_value")
        Adapters.nullableDoubleAdapter.write(writer, customScalarAdapters, obj.ratingAggregationValue)
        writer.name("product_review_count")
        // product_review_count is carried as a string, not an Int.
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.productReviewCount)
        writer.name("product_labeldata")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.productLabelData)
        writer.name("compare_product")
        // compare_product may be null as well as true or false.
        Adapters.nullableBooleanAdapter.write(writer, customScalarAdapters, obj.compareProduct)
    }

    /**
     * Each field starts null and stays null if its name never appears. Names can arrive in any
     * order because matching is by name.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductDetails {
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
        // Declared nullable only so a missing __typename can be detected before construction.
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
        var mediaGallery: List<UrlLabel2?>? = null
        var categories: List<CategoryNode?>? = null
        var priceRange: PriceRange3? = null
        var priceTiers: List<CartItemPrices2?>? = null
        var productDeliveryType: String? = null
        var ratingAggregationValue: Double? = null
        var productReviewCount: String? = null
        var productLabelData: String? = null
        var compareProduct: Boolean? = null

        // Any index outside 0 to 34 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> sku = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> shareUrl = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> urlKey = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // stock_status is decoded into StockStatus, and a null value stays null.
                5 -> stockStatus = Adapters.nullable(InputAdapters.stockStatusAdapter).read(reader, customScalarAdapters)
                6 -> newFromDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                7 -> newToDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                8 -> specialPrice = Adapters.nullableDoubleAdapter.read(reader, customScalarAdapters)
                9 -> specialFromDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                10 -> specialToDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // Read with the non-null string adapter, unlike the other scalar fields.
                11 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                12 -> shortDescription = Adapters.nullable(ObjectWrapperAdapter(HtmlAdapter5, false)).read(reader, customScalarAdapters)
                13 -> description = Adapters.nullable(ObjectWrapperAdapter(HtmlAdapter3, false)).read(reader, customScalarAdapters)
                14 -> attributeSetId = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                15 -> metaTitle = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                16 -> metaKeyword = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                17 -> metaDescription = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                18 -> manufacturer = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                19 -> color = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                20 -> countryOfManufacture = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                21 -> giftMessageAvailable = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                22 -> image = Adapters.nullable(ObjectWrapperAdapter(LinkAdapter10, false)).read(reader, customScalarAdapters)
                23 -> smallImage = Adapters.nullable(ObjectWrapperAdapter(UrlLabelAdapter3, false)).read(reader, customScalarAdapters)
                24 -> thumbnail = Adapters.nullable(ObjectWrapperAdapter(NavLinkAdapter, false)).read(reader, customScalarAdapters)
                25 -> swatchImage = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                26 -> mediaGallery = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectWrapperAdapter(UrlLabelAdapter2, false)))).read(reader, customScalarAdapters)
                27 -> categories = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectWrapperAdapter(CategoryNodeAdapter, false)))).read(reader, customScalarAdapters)
                // Read without the nullable wrapper, since price_range is required.
                28 -> priceRange = ObjectWrapperAdapter(PriceRangeAdapter5, false).read(reader, customScalarAdapters)
                29 -> priceTiers = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectWrapperAdapter(CartItemPricesAdapter, false)))).read(reader, customScalarAdapters)
                30 -> productDeliveryType = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                31 -> ratingAggregationValue = Adapters.nullableDoubleAdapter.read(reader, customScalarAdapters)
                32 -> productReviewCount = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                33 -> productLabelData = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                34 -> compareProduct = Adapters.nullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // "id" becomes itemId and "__typename" becomes typeName. A missing __typename or
        // price_range throws, so a ProductDetails always has both.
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
                typeName = __typename ?: throw b_2.z(reader, "__typename"),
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
                priceRange = priceRange ?: throw b_2.z(reader, "price_range"),
                priceTiers = priceTiers,
                productDeliveryType = productDeliveryType,
                ratingAggregationValue = ratingAggregationValue,
                productReviewCount = productReviewCount,
                productLabelData = productLabelData,
                compareProduct = compareProduct
        )
    }
}
