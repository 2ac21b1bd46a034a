/*
 * Converts between a JSON object with one required "cart" object and an ApplyCouponToCart, with
 * TypenameAdapter3 handling the nested fields. Both directions buffer that object. fromJson does
 * it through ObjectAdapter with buffered set to true. toJson builds the object in a MapJsonWriter
 * first, unless the target writer already is one.
 */
package app.graphql.adapters

import app.graphql.ApplyCouponToCart
import app.graphql.Cart6
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.writeAny
import app.network.json.missingField
object CartAdapter6 : Adapter<ApplyCouponToCart> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCouponToCart {
        var cart: Cart6? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The true flag makes ObjectAdapter load the whole cart object into memory before
                // TypenameAdapter3 reads any of it.
                0 -> cart = ObjectAdapter(TypenameAdapter3, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (cart == null) missingField(reader, "cart")

        return ApplyCouponToCart(
            cart = cart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyCouponToCart) {
        writer.name("cart")
        val adapter = TypenameAdapter3
        if (writer !is MapJsonWriter) {
            // Buffered object: write it into an in-memory writer first, then copy the result over
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, value.cart)
            bufferWriter.endObject()
            val root = bufferWriter.root()
            // After endObject, root() holds the finished map, so the !! assumes only that the
            // object above was written; writeAny then replays that map into the real writer.
            writer.writeAny(root!!)
        } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, value.cart)
            writer.endObject()
        }
    }

    val FIELD_NAMES = listOf(
        "cart"
    )
}
