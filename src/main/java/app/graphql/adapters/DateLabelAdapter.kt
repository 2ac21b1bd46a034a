/*
 * Reads and writes a label and date pair as OrderPlaced2, both as optional strings.
 */
package app.graphql.adapters

import app.graphql.OrderPlaced2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object DateLabelAdapter : Adapter<OrderPlaced2> {

    /**
     * Index 0 is label and index 1 is date in the when below, so the order here must match it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "date")

    /**
     * Neither name is required, so an empty object gives an OrderPlaced2 with both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPlaced2 {
        var label: String? = null
        var date: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderPlaced2(
                label = label,
                date = date
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderPlaced2) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        // date is written as a plain string, and a null date is written as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
