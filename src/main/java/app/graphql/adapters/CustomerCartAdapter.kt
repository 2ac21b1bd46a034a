/*
 * Converts response data holding one required customerCart object to and from JSON. fromJson reads
 * field names until none match, hands the cart object to CartTypenameAdapter through a buffering
 * ObjectAdapter, and fails through missingField if the field never appears. toJson writes the same
 * field and routes the cart through an in-memory map writer unless the target is already one.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.CustomerCart
import app.graphql.CustomerCartData2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object CustomerCartAdapter : Adapter<CustomerCartData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCartData2 {
        var customerCart: CustomerCart? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Index 0 is the position of customerCart in responseNames. The true flag makes
                // ObjectAdapter buffer the object before CartTypenameAdapter reads it.
                0 -> customerCart = ObjectAdapter(CartTypenameAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent customerCart goes to missingField with the field name rather than staying null.
        return CustomerCartData2(
            customerCart = customerCart ?: missingField(reader, "customerCart"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCartData2) {
        writer.name("customerCart")
        val adapter: Adapter<CustomerCart> = CartTypenameAdapter
        // The cart object is buffered into a map first unless the writer already buffers.
        if (writer !is MapJsonWriter) {
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, value.customerCart)
            bufferWriter.endObject()
            // After endObject, the map writer's root holds the whole cart map, which writeAny then
            // emits as one JSON value.
            val root = bufferWriter.root()!!
            writer.writeAny(root)
        } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, value.customerCart)
            writer.endObject()
        }
    }

    /**
     * The order matters, because fromJson maps each index returned by selectName to a field.
     */
    val responseNames = listOf("customerCart")
}
