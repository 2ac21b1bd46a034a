/*
 * Maps a response object whose single items field is a nullable list of nullable ProductItem3
 * entries. Each entry is read and written by ProductReviewItemAdapter wrapped in ObjectAdapter,
 * which takes care of each entry's object braces.
 */
package app.graphql.adapters

import app.graphql.ProductsData4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductItem3

object ItemsAdapter4 : Adapter<ProductsData4> {
    val responseKeys = listOf("items")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsData4) {
        writer.name("items")
        // nullable() on each element and again on the list means that both a null entry and a null
        // items field pass through unchanged.
        ObjectAdapter(ProductReviewItemAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsData4 {
        var items: List<ProductItem3?>? = null

        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> items = ObjectAdapter(ProductReviewItemAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If items is absent, it stays null; no error is raised.
        return ProductsData4(
            items = items
        )
    }
}
