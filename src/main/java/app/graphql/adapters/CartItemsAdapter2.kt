/*
 * Reads and writes an Orders value as a JSON object with one required "items" field. That field is
 * a list whose entries may each be null, and OrderAdapter2 handles every non-null entry. fromJson
 * collects the field in a selectName loop and then builds Orders, while toJson writes the same
 * name in the same list shape.
 */
package app.graphql.adapters

import app.graphql.OrderDetails
import app.graphql.Orders
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object CartItemsAdapter2 : Adapter<Orders> {
    private val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Orders {
        var items: List<OrderDetails?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each entry may be null, but the list itself has no nullable wrapper.
                0 -> items = ObjectAdapter(OrderAdapter2, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField is reached only when "items" never arrived or was read as null.
        return Orders(
            items = items ?: missingField(reader, "items")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Orders) {
        writer.name("items")
        ObjectAdapter(OrderAdapter2, false).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
}
