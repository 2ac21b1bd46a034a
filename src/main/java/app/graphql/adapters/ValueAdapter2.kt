/*
 * Converts Amount5, a single optional double under the key value, to and from JSON using
 * NullableDoubleAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.Amount5
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object ValueAdapter2  : Adapter<Amount5> {
    private val fieldNames = listOf("value")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Amount5 {
        // This is null until a value key is read. A JSON null keeps it null, and a number such as
        // 12.5 becomes 12.5.
        var value: Double? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Amount5(value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Amount5
    ) {
        // The key is always written, with JSON null when the value is null.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
