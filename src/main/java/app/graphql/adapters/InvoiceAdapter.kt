package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.GetOrderInvoiceData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf

object InvoiceAdapter : ResponseAdapter<GetOrderInvoiceData> {
    val RESPONSE_NAMES = listOf("invoice_url")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): GetOrderInvoiceData {
        var invoiceUrl: String? = null
        // If invoice_url never appears, the result carries a null URL rather than throwing, so
        // callers must handle null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            invoiceUrl = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        }
        return GetOrderInvoiceData(invoiceUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GetOrderInvoiceData) {
        writer.name("invoice_url")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.invoiceUrl)
    }
}
