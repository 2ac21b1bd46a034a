/*
 * Converts CustomerWishlists to and from an object whose single required key, "wishlists", holds
 * an array of nested wishlist objects. CartSummaryAdapter handles each object, and any entry may
 * be null.
 */
package app.graphql.adapters

import app.graphql.Wishlist3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CartSummary
import app.graphql.CustomerWishlists
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField

object WishlistsAdapter : Adapter<CustomerWishlists> {
    val NAMES = listOf("wishlists")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerWishlists) {
        writer.name("wishlists")
        // nullable().list() writes the list as a JSON array and each null entry as JSON null.
        // ObjectAdapter frames each non-null entry as an object.
        ObjectAdapter(CartSummaryAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.wishlists)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerWishlists {
        var wishlists: List<Wishlist3?>? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> wishlists =
                    ObjectAdapter(CartSummaryAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "wishlists" is required
        if (wishlists == null) {
            missingField(reader, "wishlists")
            // This is reached only when the "wishlists" key never appeared. The throw follows
            // missingField so that CustomerWishlists is never built without a list.
            throw NullPointerException()
        }
        return CustomerWishlists(wishlists)
    }
}
