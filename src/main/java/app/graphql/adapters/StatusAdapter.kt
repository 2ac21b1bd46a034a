/*
 * Reads one status entry, made of a label, a date and a current_status flag, into LabelDate and
 * writes it back. All three fields are optional and kept as nullable values, and the date stays a
 * string with no parsing.
 */
package app.graphql.adapters

import app.graphql.LabelDate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusAdapter : Adapter<LabelDate> {
    val RESPONSE_NAMES = listOf("label", "date", "current_status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelDate {
        var label: String? = null
        var date: String? = null
        // Named status locally but stored as currentStatus and matched against the current_status
        // key.
        var status: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return LabelDate(
                    label = label,
                    date = date,
                    currentStatus = status
                )
            }
        }
    }

    /**
     * Writes all three keys, and null ones as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelDate) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        // Writes the key current_status, not status, so fromJson can read the written object back.
        writer.name("current_status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
    }
}
