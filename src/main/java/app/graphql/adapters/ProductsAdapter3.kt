package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.ProductsData6
import app.graphql.Products2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
object ProductsAdapter3 : ResponseAdapter<ProductsData6> {
    val RESPONSE_NAMES = listOf("products")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductsData6 {
        var products: Products2? = null
        // Only the products key is read, and SearchResultsAdapter parses the nested object. If
        // products is absent, the result holds null instead of failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            products = NullableAdapter(SearchResultsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return ProductsData6(products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductsData6) {
        writer.name("products")
        NullableAdapter(SearchResultsAdapter, false).toJson(writer, customScalarAdapters, value.products!!)
    }
}
