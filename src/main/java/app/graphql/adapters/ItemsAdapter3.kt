/*
 * Reads and writes GuestOrderDetails from a JSON object whose items key holds a nullable array of
 * nullable order objects handled by OrderAdapter2. selectName skips keys other than items, and the
 * result is built once the object has no more listed keys.
 */
package app.graphql.adapters

import app.graphql.OrderDetails
import app.graphql.GuestOrderDetails
import app.graphql.Order
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsAdapter3 : Adapter<GuestOrderDetails> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestOrderDetails {
        var items: List<OrderDetails?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array gives an empty list, while a missing or null items key leaves
                // items null, so the two cases stay distinct.
                0 -> items = ObjectAdapter(OrderAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return GuestOrderDetails(
                    items = items
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestOrderDetails) {
        writer.name("items")
        ObjectAdapter(OrderAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
