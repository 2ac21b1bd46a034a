/*
 * Handles the optional products object of ProductsData6, whose fields SearchResultsAdapter reads
 * and writes.
 */
package app.graphql.adapters

import app.graphql.ProductsData6
import app.graphql.Products2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object ProductsAdapter3 : Adapter<ProductsData6> {
    val RESPONSE_NAMES = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData6 {
        var products: Products2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null or a missing products key gives null here.
            products = ObjectAdapter(SearchResultsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return ProductsData6(products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData6) {
        writer.name("products")
        // Writing is stricter than reading: there is no nullable() wrapper and there is a !!, so
        // products must be non-null when toJson runs, even though fromJson can produce null.
        ObjectAdapter(SearchResultsAdapter, false).toJson(writer, customScalarAdapters, value.products!!)
    }
}
