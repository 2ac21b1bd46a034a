/*
 * Maps an object with one orders field to CustomerOrders, passing the nested orders object to
 * CartItemsAdapter2 inside an ObjectAdapter in both directions. An absent or null orders key
 * yields a null orders value, and toJson writes the key even then.
 */
package app.graphql.adapters

import app.graphql.CustomerOrders
import app.graphql.Orders
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object OrdersAdapter : Adapter<CustomerOrders> {
    val responseNames = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrders {
        var orders: Orders? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The false flag makes the nested object stream through the reader rather than
                // being buffered first.
                0 -> orders = ObjectAdapter(CartItemsAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerOrders(orders)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrders) {
        writer.name("orders")
        ObjectAdapter(CartItemsAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.orders)
    }
}
