/*
 * Maps an object with one nullable number, value, to TotalShipping3 and back; the reader loop
 * stops at the first result from selectName that is not a listed index.
 */
package app.graphql.adapters

import app.graphql.TotalShipping3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes TotalShipping3 field by field under its GraphQL names (written for the adapters that name it). */
object DoubleValueAdapter4 : Adapter<TotalShipping3> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalShipping3 {
        var value: Double? = null
        while (true) {
            // Index 0 is value; when it never appears, as in {}, the result is
            // TotalShipping3(value = null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TotalShipping3(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalShipping3) {
        // A null value is still written, as "value": null, so the key is always present.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
