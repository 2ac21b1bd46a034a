/*
 * Reads and writes a Customer5 that carries only its orders, passing the nested orders object to
 * ItemsPageAdapter4 through ObjectAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Customer5
import app.graphql.OrderList
import com.apollographql.apollo3.api.nullable

/**
 * Customer5 here holds only orders. It is written and read through ItemsPageAdapter4 inside ObjectAdapter
 * with false on both sides.
 */
object OrdersAdapter3  : Adapter<Customer5> {
    val FIELD_NAMES = listOf("orders")

    /**
     * Writes just the orders key and value, so the enclosing object must already be open on
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer5) {
        val data = value
        writer.name("orders")
        ObjectAdapter(ItemsPageAdapter4, false).nullable().toJson(writer, customScalarAdapters, data.orders)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer5 {
        var orders: OrderList? = null

        while(true)
        {
            var orders_getOrders=0
            // Only index 0, orders, is handled. When selectName reports no further known key, the
            // else branch returns, leaving orders null if it never appeared.
            when (reader.selectName(FIELD_NAMES)) {
                orders_getOrders -> { // orders
                    // A JSON null for orders yields null without calling ItemsPageAdapter4.
                    orders = ObjectAdapter(ItemsPageAdapter4, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    return Customer5(
                        orders
                    )
                }
            }
        }
    }
}
