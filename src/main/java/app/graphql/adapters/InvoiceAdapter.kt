/*
 * Maps the optional invoice_url string of GetOrderInvoiceData to and from JSON.
 */
package app.graphql.adapters

import app.graphql.GetOrderInvoiceData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object InvoiceAdapter : Adapter<GetOrderInvoiceData> {
    val RESPONSE_NAMES = listOf("invoice_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderInvoiceData {
        var invoiceUrl: String? = null
        // The only listed name has index 0, so the loop runs once per invoice_url key and stops at
        // the end of the object. An absent value and a JSON null both yield null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            invoiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetOrderInvoiceData(invoiceUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderInvoiceData) {
        writer.name("invoice_url")
        // A null URL is written as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceUrl)
    }
}
