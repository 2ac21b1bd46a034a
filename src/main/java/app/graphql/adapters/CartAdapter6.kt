package app.graphql.adapters

import app.graphql.ApplyCouponToCart
import app.graphql.Cart6
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter as BufferJsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.writeAny
import app.network.json.missingField
object CartAdapter6 : ResponseAdapter<ApplyCouponToCart> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ApplyCouponToCart {
        var cart: Cart6? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is "cart", the only entry in FIELD_NAMES. Any other selectName result
                // ends the loop, so reading stops at the first name not in the list.
                0 -> cart = NullableAdapter(TypenameAdapter3, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without "cart" fails here instead of building an ApplyCouponToCart with a
        // null cart.
        if (cart == null) missingField(reader, "cart")

        return ApplyCouponToCart(
            cart = cart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ApplyCouponToCart) {
        writer.name("cart")
        val adapter = TypenameAdapter3
        if (writer !is BufferJsonWriter) {
            // Buffered object: write it into an in-memory writer first, then copy the result over
            val bufferWriter = BufferJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, value.cart)
            bufferWriter.endObject()
            val root = bufferWriter.root()
            // The !! throws if the buffer produced no root object.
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
