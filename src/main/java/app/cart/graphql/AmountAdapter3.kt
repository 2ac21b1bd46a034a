package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.json.missingField
object AmountAdapter3 : ResponseAdapter<SelectedShippingMethod> {
    val RESPONSE_NAMES = toSingletonList("amount")

    /**
     * amount is required. A null or absent amount goes to b_2.z with its schema name after the
     * loop.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SelectedShippingMethod {
        var amount: Amount2? = null

        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> amount = NullableAdapter(TotalAdapter, false).fromJson(reader, customScalarAdapters)
            else -> return SelectedShippingMethod(amount ?: missingField(reader, "amount"))
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SelectedShippingMethod) {
        // amount is a nested object. TotalAdapter writes only its fields, so the object is opened
        // and closed here.
        writer.name("amount").apply { beginObject() }
        TotalAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.endObject()
    }
}
