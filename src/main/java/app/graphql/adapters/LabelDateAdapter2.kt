/*
 * Maps an object with optional label and date strings to ExpectedDelivery2 and back. date is kept
 * as the raw string, with no parsing or format check.
 */
package app.graphql.adapters

import app.graphql.ExpectedDelivery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDateAdapter2 : Adapter<ExpectedDelivery2> {
    val RESPONSE_NAMES = listOf(
        "label",
        "date"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedDelivery2 {
        var label: String? = null
        var date: String? = null

        // Keys may come in any order and a repeated key overwrites the earlier value. For example,
        // {"date":"x","label":"y"} gives label y and date x.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ExpectedDelivery2(
            label = label,
            date = date
        )
    }

    /**
     * Writes label before date whatever the input order was, and writes null for either one that
     * is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedDelivery2) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
