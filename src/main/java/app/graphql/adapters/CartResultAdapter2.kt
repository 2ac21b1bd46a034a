/*
 * Reads and writes SetPaymentMethodOnCartResult, whose one required cart object is handled by
 * TypenameResultAdapter. Reading goes through Apollo's buffered obj(true) wrapper. Writing
 * rebuilds that wrapper by hand. A streaming writer gets the cart built as an in-memory map and
 * then written whole. A writer that is already a MapJsonWriter gets the fields written directly.
 */
package app.graphql.adapters

import app.graphql.Cart4
import app.graphql.SetPaymentMethodOnCartResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.obj
import app.network.json.missingField

object CartResultAdapter2 : Adapter<SetPaymentMethodOnCartResult> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodOnCartResult {
        var cart: Cart4? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = TypenameResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetPaymentMethodOnCartResult(
            cart = cart ?: missingField(reader, "cart")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPaymentMethodOnCartResult) {
        writer.name("cart")
        val cart = value.cart
        if (writer !is MapJsonWriter) {
            // Buffer the object into a map first, then write it as a whole
            val mapWriter = MapJsonWriter()
            mapWriter.beginObject()
            TypenameResultAdapter.toJson(mapWriter, customScalarAdapters, cart)
            mapWriter.endObject()
            // root() is non-null here because a complete object has just been written into
            // mapWriter between beginObject and endObject.
            writer.writeAny(mapWriter.root()!!)
        } else {
            // A MapJsonWriter already builds a map, so no second buffer is needed, and the cart's
            // fields go straight into a nested object.
            writer.beginObject()
            TypenameResultAdapter.toJson(writer, customScalarAdapters, cart)
            writer.endObject()
        }
    }
}
