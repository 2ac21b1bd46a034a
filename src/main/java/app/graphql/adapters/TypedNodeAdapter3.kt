/*
 * Converts a Wishlist between JSON and its two parts: the __typename string and a wishListCommon
 * part that CartItemsAdapter reads and writes from the same JSON object. fromJson first scans for
 * __typename, then rewinds and lets CartItemsAdapter read the object again. toJson writes
 * __typename and lets CartItemsAdapter add its fields alongside it.
 */
package app.graphql.adapters

import app.cart.graphql.CartItemsAdapter
import app.graphql.Wishlist
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedNodeAdapter3 : Adapter<Wishlist> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is read in this pass, and the loop stops on any other selectName
                // result.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so the reader starts over
        reader.rewind()
        val wishListCommon = CartItemsAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)

        return Wishlist(
                typename = __typename ?: missingField(reader, "__typename"),
                wishListCommon = wishListCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist) {
        writer.name("__typename")
        // typename must be non-null, because the !! throws a NullPointerException otherwise.
        // CartItemsAdapter's fields follow in the same object, with no braces of their own.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

        CartItemsAdapter.toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.wishListCommon
        )
    }
}
