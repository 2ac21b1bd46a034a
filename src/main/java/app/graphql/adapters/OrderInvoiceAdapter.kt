/*
 * Converts the response object whose single key is getOrderInvoice to OrderInvoiceData and back,
 * handing the nested invoice object to InvoiceAdapter. The reader and writer must already be
 * inside the enclosing object, since neither method begins or ends one.
 */
package app.graphql.adapters

import app.graphql.GetOrderInvoiceData
import app.graphql.OrderInvoiceData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderInvoiceAdapter : Adapter<OrderInvoiceData> {
    @JvmField
    val RESPONSE_NAMES = listOf("getOrderInvoice")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderInvoiceData {
        // Stays null when the key is absent or its value is JSON null; the nullable() wrapper lets
        // null through without calling InvoiceAdapter.
        var getOrderInvoice: GetOrderInvoiceData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getOrderInvoice =
                    ObjectAdapter(InvoiceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OrderInvoiceData(getOrderInvoice)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderInvoiceData
    ) {
        writer.name("getOrderInvoice")
        ObjectAdapter(InvoiceAdapter, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.getOrderInvoice
        )
    }

}
