/*
 * Converts the removeProductsFromWishlist result, which holds a required wishlist and a required
 * list of user errors, between JSON and RemoveProductsFromWishlist. The wishlist object goes
 * through UnionTypenameAdapter2 with buffering, via ObjectAdapter when reading and via a
 * MapJsonWriter when writing, while user errors stream through ErrorCodeAdapter. If either key is
 * missing, fromJson throws through missingField.
 */
package app.graphql.adapters

import app.graphql.RemoveProductsFromWishlist
import app.graphql.UserError
import app.graphql.Wishlist4
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object WishlistResultAdapter : Adapter<RemoveProductsFromWishlist> {

        private val RESPONSE_NAMES = listOf("wishlist", "user_errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductsFromWishlist {
            var wishlist: Wishlist4? = null
            var userErrors: kotlin.collections.List<UserError?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passing true to ObjectAdapter buffers the whole wishlist object before
                    // UnionTypenameAdapter2 reads it, so that adapter can look at its keys in any
                    // order.
                    0 -> wishlist = ObjectAdapter(UnionTypenameAdapter2, true).fromJson(reader, customScalarAdapters)
                    // The list must be present but each element may be null, so [null, {...}]
                    // decodes to a two-item list whose first entry is null.
                    1 -> userErrors = ObjectAdapter(ErrorCodeAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RemoveProductsFromWishlist(
                wishlist = wishlist ?: throw missingField(reader, "wishlist"),
                userErrors = userErrors ?: throw missingField(reader, "user_errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductsFromWishlist) {
            writer.name("wishlist")
            // Unless the writer already buffers, the object is built in a buffer first and then written as a whole
            if (writer !is MapJsonWriter) {
                val bufferWriter = MapJsonWriter()
                bufferWriter.beginObject()
                UnionTypenameAdapter2.toJson(bufferWriter, customScalarAdapters, value.wishlist)
                bufferWriter.endObject()
                // root() returns the map built between beginObject and endObject above, and
                // writeAny then copies it into the real writer.
                writer.writeAny(bufferWriter.root()!!)
            } else {
                writer.beginObject()
                UnionTypenameAdapter2.toJson(writer, customScalarAdapters, value.wishlist)
                writer.endObject()
            }
            writer.name("user_errors")
                ObjectAdapter(ErrorCodeAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.userErrors)
        }
    }
