/*
 * Converts an object with two required string fields, name and value, into RatingsBreakdown and
 * back. Both go through the non-null StringAdapter, so a JSON null for either one fails while
 * reading instead of producing null. An absent key is reported by missingField after the loop.
 */
package app.graphql.adapters

import app.graphql.RatingsBreakdown
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object NameValueAdapter : Adapter<RatingsBreakdown> {
    val responseNames = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingsBreakdown {
        var name: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField runs only for a key that was never read; "name" is checked before "value".
        return RatingsBreakdown(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingsBreakdown) {
        writer.name("name")
        // The !! throws if the model's name is null, so only objects built with both fields set
        // can be written.
        StringAdapter.toJson(writer, customScalarAdapters, value.name!!)
        writer.name("value")
        // The same holds for value: a null here throws before anything is written for it.
        StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }
}
