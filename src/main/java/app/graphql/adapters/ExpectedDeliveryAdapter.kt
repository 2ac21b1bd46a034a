/*
 * Maps an object with a nullable label and a nullable date string to ExpectedDelivery and back.
 * fromJson keeps whichever of the two listed names it meets, and toJson writes both, label first.
 */
package app.graphql.adapters

import app.graphql.ExpectedDelivery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes ExpectedDelivery field by field under its GraphQL names (written for the adapters that name it). */
object ExpectedDeliveryAdapter : Adapter<ExpectedDelivery> {
    /**
     * Index 0 is label and 1 is date, matching the branches below; the date stays a plain string
     * here and is not parsed.
     */
    val RESPONSE_NAMES = listOf("label", "date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedDelivery {
        var label: String? = null
        var date: String? = null
        while (true) {
            // Missing names leave their locals null: {"label": "Tomorrow"} gives label "Tomorrow"
            // and date null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExpectedDelivery(label = label, date = date)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedDelivery) {
        // Both keys are written even when null, so the output always has two entries.
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
