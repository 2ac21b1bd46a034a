/*
 * Converts a SelectedShippingMethod to and from the single-key JSON object holding amount, handing
 * the nested amount object to TotalAdapter in both directions. Neither method opens or closes the
 * outer object, so the caller must already have entered it.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object AmountAdapter3 : Adapter<SelectedShippingMethod> {
    val RESPONSE_NAMES = listOf("amount")

    /**
     * amount is required. A null or absent amount goes to missingField with its schema name after the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedShippingMethod {
        var amount: Amount2? = null

        // selectName yields 0 for the amount key; any other result means no listed key remains and
        // builds the result.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> amount = ObjectAdapter(TotalAdapter, false).fromJson(reader, customScalarAdapters)
            else -> return SelectedShippingMethod(amount ?: missingField(reader, "amount"))
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedShippingMethod) {
        // Opening and closing the object by hand gives the same framing that ObjectAdapter adds on
        // the read side.
        writer.name("amount").apply { beginObject() }
        TotalAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.endObject()
    }
}
