/*
 * Reads and writes a product list item: readProduct turns one product object into
 * ProductListItemCommon, and writeProduct emits the same keys back in schema order. Nested objects
 * go to UrlAdapter2 for thumbnail and MinimumPriceAdapter2 for price_range, while OptionsAdapter
 * parses the customizable options fragment only for the five product types checked in readProduct.
 * Reading that fragment takes a second pass over the same object, so the reader passed in must
 * support rewind. The class is abstract and all its members sit in the companion, so callers use
 * ProductAdapter3.readProduct and ProductAdapter3.writeProduct directly.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.domain.enums.StockStatus
import app.input.InputAdapters
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.network.json.missingField
abstract class ProductAdapter3 : Adapter<ProductListItemCommon> {
    companion object {
        /**
         * Each name's position is its branch number in readProduct's when, for example index 12 is
         * price_range, so adding a name means adding a matching branch.
         */
        val RESPONSE_NAMES = listOf(
                "__typename", "id", "sku", "name", "thumbnail", "share_url", "stock_status", "url_key",
                "product_delivery_type", "product_labeldata", "rating_aggregation_value", "product_review_count",
                "price_range",
        )

        /**
         * Fields are read in whatever order the response gives. After the loop, __typename must be
         * present and a null price_range goes to missingField. Every other field may stay null.
         */
        fun readProduct(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductListItemCommon {
            var __typename: String? = null
            var id: Int? = null
            var sku: String? = null
            var name: String? = null
            var thumbnail: Thumbnail3? = null
            var shareUrl: String? = null
            var stockStatus: StockStatus? = null
            var urlKey: String? = null
            var deliveryType: String? = null
            var labelData: String? = null

            var ratingAggregation: Double? = null
            var reviewCount: String? = null
            var priceRange: PriceRange2? = null
            // Stays null unless __typename matches one of the types checked after the loop.
            var customizable: OnCustomizableProductInterface? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename uses the non-null StringAdapter, unlike most fields here, which
                    // accept JSON null.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // id is read as a nullable Int, so an explicit null id and a missing id both
                    // leave it null.
                    1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> thumbnail = ObjectAdapter(UrlAdapter2, false).nullable()
                            .fromJson(reader, customScalarAdapters)
                    5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> stockStatus = InputAdapters.stockStatusAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    7 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> labelData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> ratingAggregation = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    11 -> reviewCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // price_range is the only nested object read without nullable(); ObjectAdapter
                    // enters it and MinimumPriceAdapter2 reads its inner keys.
                    12 -> priceRange = ObjectAdapter(MinimumPriceAdapter2, false).fromJson(reader, customScalarAdapters)
                    else -> {
                        // The typename check must come before possibleTypes, which needs the
                        // concrete type name to decide whether the fragment applies; checkNotNull
                        // fails with IllegalStateException when the key never appeared.
                        checkNotNull(__typename) { "__typename was not found" }
                        // The customizable fragment is only read for these product types
                        if (possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct",
                                        "BundleProduct", "ConfigurableProduct").evaluate(customScalarAdapters.variables(), __typename)) {
                            // The loop has already consumed the current object, so rewind moves
                            // the reader back to its start and OptionsAdapter can scan the same
                            // fields again for the fragment's keys. Without it OptionsAdapter
                            // would start past the fields it needs.
                            customizable = reader.run { rewind(); OptionsAdapter.fromJson(reader, customScalarAdapters) }
                        }

                        // A null price_range is handed to missingField with its schema name. The other
                        // absent fields pass through as null.
                        return ProductListItemCommon(
                                __typename, id, sku, name, thumbnail, shareUrl, stockStatus, urlKey, deliveryType, labelData,
                                ratingAggregation, reviewCount, priceRange ?: missingField(reader, "price_range"), customizable,
                        )
                    }
                }
            }
        }

        fun writeProduct(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductListItemCommon) {
            writer.name("__typename")
            // value.typename is written with the non-null StringAdapter, matching the required
            // __typename on read.
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("thumbnail")
            ObjectAdapter(UrlAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("share_url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
            writer.name("stock_status")
            InputAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
            writer.name("url_key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)

            writer.name("product_delivery_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
            writer.name("product_labeldata")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelData)

            writer.name("rating_aggregation_value")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingAggregation)
            writer.name("product_review_count")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
            // price_range is opened and closed by hand around MinimumPriceAdapter2, the same
            // framing ObjectAdapter supplies when reading it.
            writer.name("price_range").apply { beginObject() }
            MinimumPriceAdapter2.toJson(writer, customScalarAdapters, value.priceRange)
            writer.endObject()
            // No name is written before this call, so OptionsAdapter's output lands in the product
            // object itself, matching how readProduct reread that same object; a null customizable
            // writes nothing.
            if (value.customizable != null) OptionsAdapter.toJson(writer, customScalarAdapters, value.customizable)
        }
    }
}
