package app.graphql.adapters

import app.graphql.ProductsData5
import app.graphql.Products4
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * Wraps the products search result. A null or absent products field gives products = null, not an
 * empty result.
 */
object ProductsDataAdapter : ResponseAdapter<ProductsData5> {

    private val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductsData5 {
        var products: Products4? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object's fields are read by SearchResultAdapter through
                // ObjectAdapter.
                0 -> products = ObjectAdapter(SearchResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductsData5(
                products = products
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductsData5) {
        writer.name("products")
        ObjectAdapter(SearchResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.products)
    }
}
