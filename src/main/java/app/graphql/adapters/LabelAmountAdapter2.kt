/*
 * Converts a DiscountWithLabel, a required string label plus a required amount object, to and from
 * JSON. The amount is delegated to PriceAdapter inside an object wrapper. Both fields must be
 * present when reading, and the model's label must be non-null when writing.
 */
package app.graphql.adapters

import app.graphql.DiscountWithLabel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.network.json.missingField
import app.cart.graphql.RowTotal2
import app.cart.graphql.Amount2

internal object LabelAmountAdapter2 : Adapter<DiscountWithLabel> {
    val RESPONSE_NAMES = listOf("label", "amount")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountWithLabel) {
        writer.name("label")
        // StringAdapter takes a non-null String, so a null label throws NullPointerException here.
        StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
        writer.name("amount")
        // The amount is written as a nested object through obj(), which adds its braces.
        PriceAdapter.obj().toJson(writer, customScalarAdapters, value.amount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountWithLabel {

        var label: String? = null
        var amount: Amount2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter rejects JSON null, unlike the nullable adapters used elsewhere.
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = PriceAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each required field is checked in turn; label is checked first, so if both are missing
        // only label reaches missingField.
        return DiscountWithLabel(
            label = label ?: missingField(reader, "label"),
            amount = amount ?: missingField(reader, "amount")
        )
    }

}
