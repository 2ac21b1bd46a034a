package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.ProductsData6
import app.graphql.Products2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf

object ProductsAdapter3 : ResponseAdapter<ProductsData6> {
    val RESPONSE_NAMES = listOf("products")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductsData6 {
        var products: Products2? = null
        // Only the products key is read, and SearchResultsAdapter parses the nested object. If
        // products is absent, the result holds null instead of failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            products = Adapters.nonNull(NullableAdapter(SearchResultsAdapter, false)).read(reader, customScalarAdapters)
        }
        return ProductsData6(products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductsData6) {
        writer.name("products")
        Adapters.nonNull(NullableAdapter(SearchResultsAdapter, false)).write(writer, customScalarAdapters, value.products)
    }
}
