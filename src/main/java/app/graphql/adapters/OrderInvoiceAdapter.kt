package app.graphql.adapters

import app.graphql.GetOrderInvoiceData
import app.graphql.OrderInvoiceData

/**
 * Wraps the single key "getOrderInvoice". InvoiceAdapter handles the nested object.
 */
object OrderInvoiceAdapter : M5.a_2<OrderInvoiceData> {
    @JvmField
    val RESPONSE_NAMES = listOf("getOrderInvoice")

    override fun y(
        reader: Q5.f_2,
        customScalarAdapters: M5.j_2
    ): OrderInvoiceData {
        var getOrderInvoice: GetOrderInvoiceData? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> getOrderInvoice =
                    M5.c_2.b(C2.r_2(InvoiceAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is absent, getOrderInvoice stays null and the result is still built.
        return OrderInvoiceData(getOrderInvoice)
    }

    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: OrderInvoiceData
    ) {
        writer.K0("getOrderInvoice")
        // Uses the same adapter chain as y, so reading and writing stay symmetric.
        M5.c_2.b(C2.r_2(InvoiceAdapter, false)).u(
            writer,
            customScalarAdapters,
            value.getOrderInvoice
        )
    }

}
