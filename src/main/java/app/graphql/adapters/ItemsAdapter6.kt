/*
 * Reads and writes the items array of a Products result, passing each element to ProductAdapter2
 * wrapped in an ObjectAdapter. Both directions use the same adapter chain, so a change to the
 * nesting or the flag must be made in fromJson and toJson together.
 */
package app.graphql.adapters

import app.graphql.ProductDetails2
import app.graphql.Products
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object ItemsAdapter6 : Adapter<Products> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Products {
        var items: List<ProductDetails2?>? = null
        // Runs while selectName returns 0, the index of items. A second items key replaces the
        // first list, and with no items key the result holds null rather than an empty list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // This passes true to ObjectAdapter, unlike the single-object wrappers here; keep
            // toJson on the same flag. The list and each entry may be null.
            items = ObjectAdapter(ProductAdapter2, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return Products(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Products) {
        writer.name("items")
        ObjectAdapter(ProductAdapter2, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
