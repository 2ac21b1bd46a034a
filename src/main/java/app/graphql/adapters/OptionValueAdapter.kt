/*
 * Converts CustomPrice2 between JSON and the model: six nullable string fields plus a required
 * __typename, placed last both in RESPONSE_NAMES and in the written output. Reading accepts the
 * fields in any order; once the object ends, an absent __typename goes to missingField before the
 * result is built. Writing emits all seven names, nulls included, and needs the model's typename
 * to be non-null.
 */
package app.graphql.adapters

import app.graphql.CustomPrice2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object OptionValueAdapter : Adapter<CustomPrice2> {
    /**
     * Branch indexes in fromJson refer to positions in this list, so __typename is index 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("class_name", "currency", "id", "label", "text_label", "value", "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPrice2 {
        var className: String? = null
        var currency: String? = null
        var id: String? = null
        var label: String? = null
        var textLabel: String? = null
        var value: String? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> className = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> textLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter, unlike the nullable adapters, rejects a JSON null here with an
                // exception.
                6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Only __typename is checked; the six other fields may be missing and stay
                    // null, so {"__typename": "X"} gives all-null fields with that typename.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return CustomPrice2(className, currency, id, label, textLabel, value, __typename)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomPrice2) {
        writer.name("class_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.className)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("text_label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textLabel)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("__typename")
        // !! throws NullPointerException if the model's typename is null.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }

}
