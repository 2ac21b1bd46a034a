/*
 * Reads and writes the object carrying the "getCompareProducts" list, producing
 * CompareProductsData. Each element is decoded by ProductSummaryAdapter inside an unbuffered
 * ObjectAdapter. The chain nullable().list().nullable() lets both the whole list and single
 * entries be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CompareProductsData
import app.graphql.GetCompareProduct
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

/**
 * Defines JSON adapter for the [CompareProductsData] graphql type.
 */
object GetCompareProductsAdapter : Adapter<CompareProductsData> {

    val RESPONSE_NAMES = listOf("getCompareProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompareProductsData {
        var compareProducts: List<GetCompareProduct?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the inside out: the inner nullable allows null items, list
                // reads the JSON array, and the outer nullable allows a null array. For example, [
                // {...}, null ] gives a two-item list whose second item is null.
                0 -> compareProducts = ObjectAdapter(ProductSummaryAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompareProductsData(
            compareProducts = compareProducts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompareProductsData) {
        writer.name("getCompareProducts")
        // This uses the same adapter chain as fromJson, so a list that was read in is written back
        // with its null entries in place.
        ObjectAdapter(ProductSummaryAdapter, false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.compareProducts)
    }
}
