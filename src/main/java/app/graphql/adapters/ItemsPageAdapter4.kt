package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.Order
import app.graphql.OrderList

object ItemsPageAdapter4 : a_2<OrderList> {
    val NAMES = listOf("items", "total_count")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: OrderList) {
        writer.K0("items")
        // Entries may be null, as the List<Order?> type in y allows. Only the list as a whole is
        // required.
        c_2.a(c_2.b(r_2(OrderAdapter, false))).H(writer, customScalarAdapters, value.items)
        writer.K0("total_count")
        c_2.h.u(writer, customScalarAdapters, value.totalCount)
    }

    @Suppress("UNCHECKED_CAST")
    override fun y(reader: f_2, customScalarAdapters: j_2): OrderList {
        var items: List<Order?>? = null
        var totalCount: Int? = null
        while (true) {
            when (reader.B0(NAMES)) {
                0 -> items = c_2.a(c_2.b(r_2(OrderAdapter, false))).y(reader, customScalarAdapters)
                // total_count is optional and stays null when absent.
                1 -> totalCount = c_2.h.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // "items" is required
        if (items == null) {
            b_2.z(reader, "items")
            throw NullPointerException()
        }
        // The constructor takes totalCount first, which is the reverse of NAMES order.
        return OrderList(totalCount, items)
    }
}
