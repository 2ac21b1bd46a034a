/*
 * Converts SetShippingMethodsOnCart to and from JSON, a response whose single required field cart
 * holds a CartSummary2 object. Both directions hand the object's inner fields to TypenameAdapter2.
 * toJson wraps them in beginObject and endObject. fromJson reads them through a buffered
 * ObjectAdapter and then checks that cart was present.
 */
package app.graphql.adapters

import app.graphql.CartSummary2
import app.graphql.SetShippingMethodsOnCart
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.writeAny
import app.network.json.missingField
object CartResponseAdapter : Adapter<SetShippingMethodsOnCart> {
    val RESPONSE_NAMES = listOf<String>(
        "cart",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetShippingMethodsOnCart) {
        writer.name("cart")
        // Objects are written through a buffer unless the writer already buffers
        if (writer !is MapJsonWriter) {
            // The MapJsonWriter collects the object as an in-memory map. After endObject, root()
            // returns that map, and writeAny emits the whole of it into the target writer.
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            TypenameAdapter2.toJson(bufferWriter, customScalarAdapters, value.cart)
            bufferWriter.endObject()
            val root = bufferWriter.root()!!
            writer.writeAny(root)
        } else {
            writer.beginObject()
            TypenameAdapter2.toJson(writer, customScalarAdapters, value.cart)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingMethodsOnCart {
        var __cart: CartSummary2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Passing true makes ObjectAdapter buffer the object before TypenameAdapter2
                    // reads its fields.
                    __cart =
                            ObjectAdapter(TypenameAdapter2,
                            true).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // cart is required: when the response lacked it, missingField is called with the reader
        // and the key.
        if (__cart == null) {
            missingField(reader, "cart")
        }
        return SetShippingMethodsOnCart(__cart)
    }
}
