/*
 * Converts Categories to and from an object with one "items" entry, a nullable array of nullable
 * objects that CategoryAdapter handles one at a time. toJson and fromJson build the same adapter
 * chain, so the two directions agree on the shape.
 */
package app.graphql.adapters

import app.graphql.Categories
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import app.graphql.CategoryItem
object ItemsAdapter2 : Adapter<Categories> {
    val FIELD_NAMES = listOf("items")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Categories) {
        writer.name("items")
        // Read the chain from the inside out. ObjectAdapter opens and closes each element object
        // around CategoryAdapter. The first nullable() allows a null element, list() wraps the
        // elements in an array, and the outer nullable() allows the whole array to be null.
        ObjectAdapter(CategoryAdapter, false).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.items
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Categories {
        var items: List<CategoryItem?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> items = ObjectAdapter(CategoryAdapter, false).nullable().list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return Categories(
            items
        )
    }

}
