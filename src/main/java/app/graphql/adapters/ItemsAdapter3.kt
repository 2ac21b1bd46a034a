package app.graphql.adapters

import app.graphql.GuestOrderDetails
import app.graphql.Order

/**
 * No field is required here. An object without "items" yields GuestOrderDetails with items set to
 * null.
 */
object ItemsAdapter3 : M5.a_2<GuestOrderDetails> {
    val RESPONSE_NAMES = listOf("items")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): GuestOrderDetails {
        var items: List<Order?>? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // The nesting of wrappers around OrderAdapter2 matches the one in u, and a change
                // on one side must be mirrored.
                0 -> items = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(OrderAdapter2, false)))).y(reader, customScalarAdapters)
                else -> return GuestOrderDetails(
                    items = items
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: GuestOrderDetails) {
        writer.K0("items")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(OrderAdapter2, false)))).u(writer, customScalarAdapters, value.items)
    }
}
