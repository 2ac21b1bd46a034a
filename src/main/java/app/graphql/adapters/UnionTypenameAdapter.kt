/*
 * Reads and writes Cart2, which pairs the object's __typename with a fragment model that
 * CartAdapter fills from the same JSON object. fromJson makes two passes over one object: the
 * first reads only __typename, and the second, after reader.rewind(), reads the fragment's fields.
 * toJson writes __typename and then lets CartAdapter add its output into the same object, with no
 * name written for it, so its fields do not sit under a nested key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart.graphql.CartAdapter
import app.graphql.Cart2
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object UnionTypenameAdapter : Adapter<Cart2> {
    val KEYS = listOf(
        "__typename"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // The __typename presence check runs only after this fragment read has finished.
        val fragment = CartAdapter.fromJson(reader, customScalarAdapters)
        return Cart2(
            typename = typename ?: missingField(reader, "__typename"),
            cartCommon = fragment
        )
    }
}
