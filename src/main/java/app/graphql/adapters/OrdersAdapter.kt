package app.graphql.adapters

import app.graphql.CustomerOrders
import app.graphql.Orders
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Reads the single "orders" key; the nested object goes to CartItemsAdapter2, and an absent or
 * null key gives CustomerOrders with null orders.
 */
object OrdersAdapter : ResponseAdapter<CustomerOrders> {
    val responseNames = listOf("orders")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerOrders {
        var orders: Orders? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> orders = Adapters.nullable(NullableAdapter(CartItemsAdapter2, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerOrders(orders)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerOrders) {
        writer.name("orders")
        // Uses the same adapter chain as read so both sides agree on the nested shape.
        Adapters.nullable(NullableAdapter(CartItemsAdapter2, false)).write(writer, customScalarAdapters, value.orders)
    }
}
