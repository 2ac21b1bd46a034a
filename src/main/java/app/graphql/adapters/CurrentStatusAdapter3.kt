/*
 * Converts a status entry of label, bullet flag, date and color between JSON and CurrentStatus3.
 * All four fields are optional and are read with Apollo's nullable scalar adapters.
 */
package app.graphql.adapters

import app.graphql.CurrentStatus3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes CurrentStatus3 field by field under its GraphQL names (written for the adapters that name it). */
object CurrentStatusAdapter3 : Adapter<CurrentStatus3> {
    /**
     * The order of this list drives the when below: 0 is label, 1 bullet, 2 date, 3 color.
     */
    val RESPONSE_NAMES = listOf("label", "bullet", "date", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStatus3 {
        var label: String? = null
        var bullet: Boolean? = null
        var date: String? = null
        var color: String? = null
        while (true) {
            // Keys may arrive in any order; for example, an object holding only color then label
            // fills those two fields and leaves bullet and date null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // bullet is read as a JSON boolean or null.
                1 -> bullet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key leaves its field null, since none of the four is required.
        return CurrentStatus3(label = label, bullet = bullet, date = date, color = color)
    }

    /**
     * All four keys are written in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStatus3) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("bullet")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bullet)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
}
