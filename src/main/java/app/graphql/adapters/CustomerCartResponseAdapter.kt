/*
 * Converts CartDataResponse to and from JSON with two fields: a required customerCart object
 * handled by TypedUnionAdapter and a nullable customer object handled by CustomerAdapter2. toJson
 * writes customerCart first, buffering it through a MapJsonWriter when the target is not one, then
 * writes customer. fromJson fills both from whichever names appear. It reports a missing
 * customerCart, while an absent customer stays null.
 */
package app.graphql.adapters

import app.graphql.Customer
import app.graphql.CartDataResponse
import app.graphql.CustomerCartData
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.writeAny
import app.network.json.missingField
object CustomerCartResponseAdapter : Adapter<CartDataResponse> {
    val RESPONSE_NAMES = listOf<String>(
        "customerCart",
        "customer",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CartDataResponse) {
        writer.name("customerCart")
        // Objects are written through a buffer unless the writer already buffers
        if (writer !is MapJsonWriter) {
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            TypedUnionAdapter.toJson(bufferWriter, customScalarAdapters, value.customerCart)
            bufferWriter.endObject()
            // root() holds the map built between beginObject and endObject; writeAny copies it
            // into the target writer.
            val root = bufferWriter.root()!!
            writer.writeAny(root)
        } else {
            writer.beginObject()
            TypedUnionAdapter.toJson(writer, customScalarAdapters, value.customerCart)
            writer.endObject()
        }

        writer.name("customer")
        // The customer adapter is built unbuffered (false) and wrapped with nullable(), so a null
        // customer is written as JSON null rather than an object.
        ObjectAdapter(CustomerAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartDataResponse {
        var __customerCart: CustomerCartData? = null
        var __customer: Customer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The read side buffers customerCart (true) to match how toJson buffers it,
                    // while customer below is read unbuffered.
                    __customerCart =
                            ObjectAdapter(TypedUnionAdapter,
                            true).fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    __customer = ObjectAdapter(CustomerAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Only customerCart is checked here; customer may be missing or null.
        if (__customerCart == null) {
            missingField(reader, "customerCart")
        }
        return CartDataResponse(__customerCart, __customer)
    }
}
