/*
 * Serializes a TotalShipping2 as an object with one nullable number, value, and reads it back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.TotalShipping2
import com.apollographql.apollo3.api.NullableDoubleAdapter

object SingleValueAdapter  : Adapter<TotalShipping2> {
    val FIELD_NAMES = listOf("value")
    /**
     * Writes the value key only, as JSON null when it is absent; the caller opens and closes the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalShipping2) {
        val data = value
        writer.name("value")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalShipping2 {
        var value: Double? = null
        while(true)
        {
            var value_line=0
            // Index 0 is value. The loop returns as soon as selectName reports no further known
            // key, so an empty object gives TotalShipping2(null).
            when (reader.selectName(FIELD_NAMES)) {
                value_line -> { // value
                    value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    return TotalShipping2(value)
                }

            }

        }
    }
}
