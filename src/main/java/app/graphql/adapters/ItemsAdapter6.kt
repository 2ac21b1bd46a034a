package app.graphql.adapters

import app.graphql.ProductItem
import app.graphql.Products
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter

/**
 * Wraps the items list of Products. Each entry goes through ProductAdapter2.
 */
object ItemsAdapter6 : ResponseAdapter<Products> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): Products {
        var items: List<ProductItem?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // This passes true to WrappingAdapter, unlike the single-object wrappers here; keep
            // toJson on the same flag. The list and each entry may be null.
            items = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(ProductAdapter2, true)))).fromJson(reader, customScalarAdapters)
        }
        return Products(items)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: Products) {
        writer.writeName("items")
        BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(ProductAdapter2, true)))).toJson(writer, customScalarAdapters, value.items)
    }
}
