package app.graphql.adapters

import app.graphql.Wishlist4
import app.cart.graphql.CartItemsAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Reads "__typename" plus the shared wishlist fields, which CartItemsAdapter reads from the same
 * JSON object.
 */
object UnionTypenameAdapter2 : ResponseAdapter<Wishlist4> {
    val responseNames = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Wishlist4 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()
        val wishListCommon = CartItemsAdapter.read(reader, customScalarAdapters)

        // b_2.z is called only when "__typename" was absent, so it never overrides a value that
        // was read.
        return Wishlist4(
            typename = typename ?: missingField(reader, "__typename"),
            wishListCommon = wishListCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Wishlist4) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        // The shared fields go into the same object right after "__typename", not under a nested
        // key.
        CartItemsAdapter.write(writer, customScalarAdapters, value.wishListCommon)
    }
}
