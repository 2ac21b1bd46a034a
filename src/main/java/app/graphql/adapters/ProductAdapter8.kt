/*
 * Builds a Product in two passes over one JSON object. The first pass is a loop over the thirteen
 * listed names. The second is OptionsListAdapter2 reading the options part from the same object.
 * Nested values go to LinkAdapter for the thumbnail, PriceRangeAdapter7 for the price range and
 * InputAdapters.stockStatusAdapter for stock_status. Only __typename and price_range are required;
 * every other field may be null or absent. toJson mirrors this: the listed names in order, then
 * the options part when there is one.
 */
package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.MinimumPriceRange
import app.graphql.OnCustomizableProductInterface
import app.graphql.Product
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

/**
 * The wish-list item's product (GetWishListItemsQuery: product { __typename id name sku thumbnail share_url stock_status
 * url_key product_labeldata product_delivery_type rating_aggregation_value product_review_count price_range
 * ... on CustomizableProductInterface { options } }). The options are read again from the object's start (the
 * buffered reader is rewound), as the inline fragment asks; a product without options gets none.
 */
object ProductAdapter8 : Adapter<Product> {
    /**
     * Each position is the number its branch in fromJson matches, from __typename at 0 to
     * price_range at 12. The options are not listed here, because the second pass reads them
     * instead.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename", "id", "name", "sku", "thumbnail", "share_url", "stock_status", "url_key",
        "product_labeldata", "product_delivery_type", "rating_aggregation_value", "product_review_count", "price_range",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var typename: String? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var thumbnail: app.graphql.Thumbnail3? = null
        var shareUrl: String? = null
        var stockStatus: StockStatus? = null
        var urlKey: String? = null
        var productLabelData: String? = null
        var productDeliveryType: String? = null
        var ratingAggregationValue: Double? = null
        var productReviewCount: String? = null
        var priceRange: MinimumPriceRange? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename uses the non-null StringAdapter, while the other scalars use nullable
                // adapters.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A new ObjectAdapter around LinkAdapter is built on each call, and nullable()
                // turns a JSON null thumbnail into null.
                4 -> thumbnail = ObjectAdapter(LinkAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> stockStatus = InputAdapters.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> productLabelData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> productDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> ratingAggregationValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                11 -> productReviewCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // price_range has no nullable() wrapper, unlike thumbnail; if it is absent, the
                // missingField fallback below takes over.
                12 -> priceRange = ObjectAdapter(PriceRangeAdapter7, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has used up the object's names, so the reader is returned to the object's start
        // before OptionsListAdapter2 reads it again. This step must come after the loop and before
        // the options are read, or the second pass finds nothing left to read.
        reader.rewind()
        val options = OptionsListAdapter2.fromJson(reader, customScalarAdapters)
        // Only __typename and price_range fall back to missingField, which is given the reader and
        // the GraphQL name. customizableProductInterface is set only when the second pass found
        // options: if options.options is null, the product carries no interface part.
        return Product(
            typename = typename ?: missingField(reader, "__typename"),
            id = id,
            name = name,
            sku = sku,
            thumbnail = thumbnail,
            shareUrl = shareUrl,
            stockStatus = stockStatus,
            urlKey = urlKey,
            productLabelData = productLabelData,
            productDeliveryType = productDeliveryType,
            ratingAggregationValue = ratingAggregationValue,
            productReviewCount = productReviewCount,
            priceRange = priceRange ?: missingField(reader, "price_range"),
            customizableProductInterface = if (options.options == null) null else options,
        )
    }

    /**
     * Names are written in list order. The options get no key of their own: OptionsListAdapter2
     * writes to the same writer after price_range.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("thumbnail"); ObjectAdapter(LinkAdapter, false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("share_url"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
        writer.name("stock_status"); InputAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
        writer.name("url_key"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("product_labeldata"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.productLabelData)
        writer.name("product_delivery_type"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.productDeliveryType)
        writer.name("rating_aggregation_value"); NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAggregationValue)
        writer.name("product_review_count"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.productReviewCount)
        writer.name("price_range"); ObjectAdapter(PriceRangeAdapter7, false).toJson(writer, customScalarAdapters, value.priceRange)
        // Runs only when the product has an options part, so a product read without options writes
        // nothing more.
        value.customizableProductInterface?.let { OptionsListAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
