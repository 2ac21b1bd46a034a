package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Order
import app.graphql.Orders
import app.network.base.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps the single "items" key to Orders. The index from selectName is the key's position in
 * RESPONSE_NAMES, so branch 0 means "items".
 */
object CartItemsAdapter2 : ResponseAdapter<Orders> {
    private val RESPONSE_NAMES = listOf("items")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): Orders {
        var items: List<Order>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = Adapters.notNull(Adapters.nullable(ObjectAdapter(OrderAdapter, false))).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // b_2.z is reached only when "items" never arrived or was read as null.
        return Orders(
            items = items ?: b_2.z(reader, "items")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Orders) {
        writer.name("items")
        Adapters.notNull(Adapters.nullable(ObjectAdapter(OrderAdapter, false))).write(writer, customScalarAdapters, value.items)
    }
}
