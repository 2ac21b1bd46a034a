package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.Customer5
import app.graphql.OrderList
import com.apollographql.apollo3.api.nullable

/**
 * Customer5 here holds only orders. It is written and read through ItemsPageAdapter4 inside r_2
 * with false on both sides.
 */
object OrdersAdapter3  : a_2<Customer5> {
    val FIELD_NAMES = listOf("orders")

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: Customer5) {
        val data = value
        writer.name("orders")
        r_2(ItemsPageAdapter4, false).nullable().toJson(writer, customScalarAdapters, data.orders)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): Customer5 {
        var orders: OrderList? = null

        while(true)
        {
            var orders_getOrders=0
            when (reader.selectName(FIELD_NAMES)) {
                orders_getOrders -> { // orders
                    orders = r_2(ItemsPageAdapter4, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    // orders stays null when the key is absent or reading stops first.
                    return Customer5(
                        orders
                    )
                }
            }
        }
    }
}
