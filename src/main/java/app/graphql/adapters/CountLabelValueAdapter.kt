/*
 * Converts a select option between JSON and SelectOption: an optional integer count, an optional
 * label and a required string value. toJson writes the three names in a fixed order, and fromJson
 * reads them back in whatever order they arrive. Neither method opens or closes the surrounding
 * JSON object, so the caller has to do that.
 */
package app.graphql.adapters

import app.graphql.SelectOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object CountLabelValueAdapter : Adapter<SelectOption> {
        /**
         * selectName returns an index into this list, so the when branches in fromJson depend on
         * count, label and value staying at 0, 1 and 2.
         */
        val responseKeys = arrayOf("count", "label", "value").toList()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectOption) {
        writer.name("count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        // An option whose value is null cannot be written: the !! throws NullPointerException
        // before anything is emitted for it.
        StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectOption {
        var count: Int? = null
        var label: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                // Example: {"count": 3, "value": "red"} sets count to 3 and value to "red", and
                // label stays null.
                0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // "value" is required; a missing field fails the read
        value ?: missingField(reader, "value")

        return SelectOption(
            count = count,
            label = label,
            value = value
        )
    }

}
