/*
 * Converts SavedProductsData to and from a JSON object with one "savedProducts" entry: an optional
 * array of SavedProduct objects, each handled by TypedObjectAdapter2 inside a buffered
 * ObjectAdapter. The array itself may be null, but the chain has no inner nullable(), so its
 * elements may not.
 */
package app.graphql.adapters

import app.graphql.SavedProductsData
import app.graphql.SavedProduct
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
object SavedProductsAdapter : Adapter<SavedProductsData> {
    val FIELD_NAMES = listOf("savedProducts")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedProductsData) {
        writer.name("savedProducts")
        // ObjectAdapter gets true here, unlike the false used by the other adapters. read passes
        // the same flag, so keep both sides identical.
        ObjectAdapter(TypedObjectAdapter2, true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.savedProducts
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SavedProductsData {
        // Null until the "savedProducts" key is read; the element type is non-null SavedProduct,
        // matching the chain.
        var savedProducts: List<SavedProduct>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // With true, ObjectAdapter first buffers each element object and then gives
                // TypedObjectAdapter2 a reader over that copy.
                0 -> savedProducts = ObjectAdapter(TypedObjectAdapter2, true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SavedProductsData(
            savedProducts
        )
    }
}
