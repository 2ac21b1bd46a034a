package app.graphql.adapters

import app.graphql.ProductDetails2
import app.graphql.Products
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * Wraps the items list of Products. Each entry goes through ProductAdapter2.
 */
object ItemsAdapter6 : ResponseAdapter<Products> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): Products {
        var items: List<ProductDetails2?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // This passes true to WrappingAdapter, unlike the single-object wrappers here; keep
            // toJson on the same flag. The list and each entry may be null.
            items = WrappingAdapter(ProductAdapter2, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return Products(items)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: Products) {
        writer.name("items")
        WrappingAdapter(ProductAdapter2, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
