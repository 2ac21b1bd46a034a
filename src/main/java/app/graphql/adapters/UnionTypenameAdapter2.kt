/*
 * Decodes a wishlist object in two passes over the same JSON: first its __typename, then, after
 * rewinding, all shared wishlist fields through CartItemsAdapter. The reader passed in must allow
 * rewind, so whoever opens the object has to buffer it. toJson writes __typename and then lets
 * CartItemsAdapter write its fields into the same open object.
 */
package app.graphql.adapters

import app.graphql.Wishlist4
import app.cart.graphql.CartItemsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object UnionTypenameAdapter2 : Adapter<Wishlist4> {
    val responseNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist4 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // StringAdapter throws on a JSON null, so only an absent key leaves typename null.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()
        val wishListCommon = CartItemsAdapter.fromJson(reader, customScalarAdapters)

        // missingField is called only when "__typename" was absent, so it never overrides a value that
        // was read.
        return Wishlist4(
            typename = typename ?: missingField(reader, "__typename"),
            wishListCommon = wishListCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist4) {
        writer.name("__typename")
        // !! throws if typename is null, before any wishlist fields are written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        CartItemsAdapter.toJson(writer, customScalarAdapters, value.wishListCommon)
    }
}
