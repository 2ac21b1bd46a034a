/*
 * Reads and writes the products result wrapper as ProductsData5 and passes the nested object to
 * SearchResultAdapter.
 */
package app.graphql.adapters

import app.graphql.ProductsData5
import app.graphql.Products4
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object ProductsDataAdapter : Adapter<ProductsData5> {

    /**
     * Only the name products is recognised, and selectName's index 0 is the single branch in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData5 {
        var products: Products4? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // products may be JSON null or absent, and both leave it null rather than being
                // treated as missing.
                0 -> products = ObjectAdapter(SearchResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductsData5(
                products = products
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData5) {
        writer.name("products")
        // A null products is written as JSON null; otherwise ObjectAdapter wraps
        // SearchResultAdapter's fields in braces.
        ObjectAdapter(SearchResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.products)
    }
}
