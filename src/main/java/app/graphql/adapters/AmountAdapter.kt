/*
 * Converts a Discount between its JSON form and the model, where the single required field amount
 * is itself a nested object handled by DoubleValueAdapter. fromJson collects fields until the
 * object ends, and toJson writes the field back inside its own object, matching the ObjectAdapter
 * wrap used on read.
 */
package app.graphql.adapters

import app.graphql.Amount2
import app.graphql.Discount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object AmountAdapter : Adapter<Discount> {
    val RESPONSE_NAMES: List<String> = listOf("amount")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount {
        var amount: Amount2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens and closes the nested object around DoubleValueAdapter's
                // read.
                0 -> amount = ObjectAdapter(DoubleValueAdapter, false).fromJson(reader, customScalarAdapters)
                else -> {
                    // selectName returns -1 once no listed field remains, so a response without
                    // amount reaches this point with amount still null.
                    if (amount == null) {
                        missingField(reader, "amount")
                    }
                    return Discount(amount)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount) {
        writer.name("amount")
        // The amount is written as a nested object
        writer.beginObject()
        DoubleValueAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.endObject()
    }

}
