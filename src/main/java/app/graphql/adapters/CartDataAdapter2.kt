/*
 * Reads and writes the required cart object of AddSimpleProductsToCartData, handing the cart's
 * fields to TypedRecordAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.AddSimpleProductsToCartData
import app.graphql.CartWithCommon2
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object CartDataAdapter2 : Adapter<AddSimpleProductsToCartData> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSimpleProductsToCartData {
        var cart: CartWithCommon2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The true flag makes ObjectAdapter read the cart through a buffered copy. If the key
            // repeats, the last cart is kept.
            cart = ObjectAdapter(TypedRecordAdapter, true).fromJson(reader, customScalarAdapters)
        }
        // A missing cart is an error, so any returned result holds a non-null cart.
        if (cart != null) {
            return AddSimpleProductsToCartData(cart)
        } else {
            throw missingField(reader, "cart")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSimpleProductsToCartData) {
        writer.name("cart")
        val adapter = TypedRecordAdapter
        val cart = value.cart
        if (writer !is MapJsonWriter) {
            // Build the object in a buffer first, then copy it into the target writer
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, cart)
            bufferWriter.endObject()
            // root() is read after endObject, when the map tree is complete.
            val root = bufferWriter.root()!!
            writer.writeAny(root)
        } else {
            // A MapJsonWriter target needs no intermediate copy and receives the fields directly.
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, cart)
            writer.endObject()
        }
    }
}
