/*
 * Converts a product summary object into CrossSellProduct1 and back. Five fields are optional and
 * read with nullable adapters. price_range is required: it is read with a non-nullable
 * ObjectAdapter around MinimumPriceAdapter2 and checked with missingField after the loop. The
 * thumbnail is parsed by LinkAdapter5 and stock_status by InputAdapters.stockStatusAdapter. toJson
 * writes the six keys in RESPONSE_NAMES order and opens and closes the price_range object by hand.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.StockStatus
import app.graphql.CrossSellProduct1
import app.graphql.MinimumPriceWrapper
import app.graphql.ThumbnailLabel
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

object ProductItemAdapter : Adapter<CrossSellProduct1> {
    /**
     * Each when branch in fromJson is tied to one position here, so inserting a name shifts every
     * later key, price_range included, onto the wrong branch.
     */
    val RESPONSE_NAMES =
        listOf(
            "id",
            "name",
            "sku",
            "stock_status",
            "thumbnail",
            "price_range"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CrossSellProduct1 {
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var stockStatus: StockStatus? = null
        var thumbnail: ThumbnailLabel? = null
        var priceRange: MinimumPriceWrapper? = null

        // Example: {"id":7,"price_range":{...}} reads id at index 0 and price_range at index 5,
        // leaving name, sku, stock_status and thumbnail null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() handles a JSON null before stockStatusAdapter is called, so that
                // adapter only sees a value that is present.
                3 -> stockStatus = InputAdapters.stockStatusAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                // ObjectAdapter opens and closes the thumbnail object around LinkAdapter5, and
                // nullable() turns a JSON null into a null thumbnail without entering it.
                4 -> thumbnail =
                    ObjectAdapter(LinkAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                // Unlike thumbnail, price_range is read without the IntAdapter wrapper. If it never
                // appears, priceRange stays null until the check below.
                5 -> priceRange =
                    ObjectAdapter(MinimumPriceAdapter2, false)
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // "price_range" is required: a missing value is reported as a missing field
        return CrossSellProduct1(
            id = id,
            name = name,
            sku = sku,
            stockStatus = stockStatus,
            thumbnail = thumbnail,
            priceRange = priceRange ?: missingField(reader, "price_range")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CrossSellProduct1
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("stock_status")
        InputAdapters.stockStatusAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.stockStatus
        )
        writer.name("thumbnail")
        // Here ObjectAdapter writes the braces around LinkAdapter5's output, whereas price_range
        // below gets explicit beginObject and endObject calls because MinimumPriceAdapter2 is
        // called directly.
        ObjectAdapter(LinkAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("price_range")
        // the price range is written as a nested object
        writer.beginObject()
        // MinimumPriceAdapter2 is called directly rather than through ObjectAdapter as in
        // fromJson, which is why the braces are written around it. The endObject must follow so
        // that the writer returns to the product object.
        MinimumPriceAdapter2.toJson(writer, customScalarAdapters, value.priceRange)
        writer.endObject()
    }
}
