/*
 * Reads and writes the single value key of a shipping total as TotalShipping, holding it as a
 * nullable Double.
 */
package app.graphql.adapters

import app.graphql.TotalShipping
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object ValueAdapter: Adapter<TotalShipping> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalShipping {

        var __valueShipping: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableDoubleAdapter reads the JSON number, so 12.5 becomes 12.5, while a null
                // or absent value leaves value null.
                0 -> __valueShipping = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TotalShipping(
            value = __valueShipping
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalShipping) {

        // Written under value, matching the key fromJson reads.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_KEYS = listOf("value")

}
