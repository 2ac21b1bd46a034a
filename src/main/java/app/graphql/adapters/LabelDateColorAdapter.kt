/*
 * Converts CurrentStatus2 to and from JSON with three nullable string fields, label, date and
 * color, each passed through NullableStringAdapter unchanged.
 */
package app.graphql.adapters

import app.graphql.CurrentStatus2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDateColorAdapter : Adapter<CurrentStatus2> {
    val RESPONSE_NAMES: List<String> = listOf("label", "date", "color")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStatus2 {
        var label: String? = null
        var date: String? = null
        var color: String? = null
        while (true) {
            // selectName gives the index into RESPONSE_NAMES, so reordering that list without
            // renumbering these branches would store values in the wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return CurrentStatus2(label, date, color)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStatus2) {
        // Output order follows RESPONSE_NAMES, and every name is written even when its value is
        // null; for example a null color becomes "color": null.
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }

}
