package app.graphql.adapters

import app.graphql.Wishlist3
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CartSummary
import app.graphql.CustomerWishlists
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField

object WishlistsAdapter : a_2<CustomerWishlists> {
    val NAMES = listOf("wishlists")
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CustomerWishlists) {
        writer.name("wishlists")
        // The list itself must be present, but its entries may be null, as List<CartSummary?> in y
        // allows.
        r_2(CartSummaryAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.wishlists)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CustomerWishlists {
        var wishlists: List<Wishlist3?>? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // A second wishlists key replaces the earlier list rather than merging with it.
                0 -> wishlists =
                    r_2(CartSummaryAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "wishlists" is required
        if (wishlists == null) {
            missingField(reader, "wishlists")
            throw NullPointerException()
        }
        return CustomerWishlists(wishlists)
    }
}
