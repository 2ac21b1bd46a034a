/*
 * Converts between a JSON object holding one required "amount" object and a Discount6, with
 * ValueAdapter2 handling the nested fields in both directions. fromJson reads keys until
 * selectName returns anything but 0. toJson opens and closes the nested object around
 * ValueAdapter2 itself.
 */
package app.graphql.adapters

import app.graphql.Amount5
import app.graphql.Discount6
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object AmountAdapter5 : Adapter<Discount6> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount6 {
        var amount: Amount5? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> amount = ObjectAdapter(ValueAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Reported through missingField when the loop ended without index 0 ever being returned.
        if (amount == null) missingField(reader, "amount")

        return Discount6(
            amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount6) {
        writer.name("amount")
        val adapter = ValueAdapter2
        // Mirrors the ObjectAdapter(..., false) used in fromJson, which brackets the nested object
        // in the same way.
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, value.amount)
        writer.endObject()
    }

    val FIELD_NAMES = listOf(
        "amount"
    )
}
