/*
 * Reads and writes the single id key of a wishlist object as Wishlist2.
 */
package app.graphql.adapters

import app.graphql.Wishlist2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
object IdAdapter: Adapter<Wishlist2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist2 {

        var __id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The id key is stored in wishlistId; a missing or null id leaves it null.
                0 -> __id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Wishlist2(
            wishlistId = __id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist2) {
        // Written under id, not wishlistId, so the output matches the key fromJson expects.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.wishlistId)
    }

    val RESPONSE_KEYS = listOf("id")
}
