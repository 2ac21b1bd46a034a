package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.GetOrderInvoiceData
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import kotlin.collections.listOf
object InvoiceAdapter : ResponseAdapter<GetOrderInvoiceData> {
    val RESPONSE_NAMES = listOf("invoice_url")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): GetOrderInvoiceData {
        var invoiceUrl: String? = null
        // If invoice_url never appears, the result carries a null URL rather than throwing, so
        // callers must handle null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            invoiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetOrderInvoiceData(invoiceUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GetOrderInvoiceData) {
        writer.name("invoice_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceUrl)
    }
}
