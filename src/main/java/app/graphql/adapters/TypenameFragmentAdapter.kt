/*
 * Reads a wishlist object into Wishlist5 by first taking its __typename, then always parsing the
 * whole object a second time with CartItemsAdapter for the WishListCommon part. toJson mirrors
 * this: it writes __typename, then lets CartItemsAdapter add its fields to the same object.
 */
package app.graphql.adapters

import app.cart.graphql.CartItemsAdapter
import app.cart.graphql.WishListCommon
import app.graphql.Wishlist5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypenameFragmentAdapter : Adapter<Wishlist5> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist5) {
        val obj = value
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, obj.typename!!)
        // The fragment's fields are written directly after __typename, with no key or nested
        // object of their own.
        CartItemsAdapter.toJson(writer, customScalarAdapters, obj.wishListCommon)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist5 {
        var typename: String? = null
        var onWishlist: WishListCommon? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding goes back to the object's first field so CartItemsAdapter sees the keys the
        // loop already consumed. Unlike a type-conditioned fragment, no typename test guards this
        // read.
        reader.rewind()
        onWishlist = CartItemsAdapter.fromJson(reader, customScalarAdapters)

        // The __typename check runs only after CartItemsAdapter has read the object, so a missing
        // typename is reported after the fragment has been parsed.
        return Wishlist5(
            typename = typename ?: throw missingField(reader, "__typename"),
            wishListCommon = onWishlist
        )
    }
}
