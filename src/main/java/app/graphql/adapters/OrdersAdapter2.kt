package app.graphql.adapters

import app.graphql.Customer6
import app.graphql.Orders2
import app.network.base.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.write

/**
 * Reads Customer6 from its single "orders" key and passes the nested object to ItemsPageAdapter3.
 */
object OrdersAdapter2 : ResponseAdapter<Customer6> {
    private val RESPONSE_NAMES = listOf("orders")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Customer6 {
        var orders: Orders2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> orders = Adapters.nullable(ObjectAdapter(ItemsPageAdapter3, false)).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no fallback here, so an absent or null "orders" leaves orders null.
        return Customer6(
            orders = orders
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Customer6) {
        writer.name("orders")
        Adapters.nullable(ObjectAdapter(ItemsPageAdapter3, false)).write(writer, customScalarAdapters, value.orders)
    }
}
