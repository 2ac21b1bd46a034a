/*
 * Maps the data object holding a single nullable Boolean, removeAllItemsFromCart, to
 * RemoveAllItemsData and back. There is no nested object and no required field, so absent data
 * needs no fallback.
 */
package app.graphql.adapters

import app.graphql.RemoveAllItemsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Maps RemoveAllItemsFromCart's data: the optional removeAllItemsFromCart flag. */
object RemoveAllItemsFromCartDataAdapter : Adapter<RemoveAllItemsData> {
    val RESPONSE_NAMES = listOf("removeAllItemsFromCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAllItemsData {
        var removeAllItemsFromCart: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only match; both {} and a null flag give removeAllItemsFromCart =
                // null, so the result cannot tell them apart.
                0 -> removeAllItemsFromCart = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveAllItemsData(removeAllItemsFromCart = removeAllItemsFromCart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveAllItemsData) {
        writer.name("removeAllItemsFromCart")
        // The key is written even when the flag is null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeAllItemsFromCart)
    }
}
