package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.Customer5
import app.graphql.OrderList

/**
 * Customer5 here holds only orders. It is written and read through ItemsPageAdapter4 inside r_2
 * with false on both sides.
 */
object OrdersAdapter3  : a_2<Customer5> {
    val FIELD_NAMES = listOf("orders")

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Customer5) {
        val data = value
        writer.K0("orders")
        c_2.b(r_2(ItemsPageAdapter4, false)).u(writer, customScalarAdapters, data.orders)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): Customer5 {
        var orders: OrderList? = null

        while(true)
        {
            var orders_getOrders=0
            when (reader.B0(FIELD_NAMES)) {
                orders_getOrders -> { // orders
                    orders = c_2.b(r_2(ItemsPageAdapter4, false)).y(reader, customScalarAdapters);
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
