package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.cart.graphql.CartItemsAdapter
import app.graphql.Wishlist
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

object TypedNodeAdapter3 : ResponseAdapter<Wishlist> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Wishlist {
        var __typename: String? = null

        while (true) {
            // __typename is read in the first pass. After the rewind, the fragment reads the same
            // object again.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so the reader starts over
        reader.rewind()
        // The fragment sees every field again, including __typename, so both values come from one
        // JSON object.
        val wishListCommon = CartItemsAdapter.read(reader = reader, customScalarAdapters = customScalarAdapters)

        return Wishlist(
                __typename = __typename ?: b_2.z(reader, "__typename"),
                wishListCommon = wishListCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Wishlist) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields follow __typename inside the same object, with no nested braces.
        CartItemsAdapter.write(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.wishListCommon
        )
    }
}
