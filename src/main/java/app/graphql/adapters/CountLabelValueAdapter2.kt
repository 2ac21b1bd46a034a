/*
 * Reads and writes ProductOption, an option entry with a count, a label and a required value
 * string. The two directions differ in strictness: fromJson parses count and label with non-null
 * adapters but leaves them null when absent, while toJson writes them with nullable adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductOption
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object CountLabelValueAdapter2 : Adapter<ProductOption> {

    val RESPONSE_NAMES: List<String> = listOf("count", "label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOption {
        var count: Int? = null
        var label: String? = null
        var value: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter and StringAdapter yield non-null values, so a present count or label
                // must hold an actual number or string; only omitting the key leaves it null.
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // a missing value fails the read
        return ProductOption(
            count = count,
            label = label,
            value =  value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOption) {
        value as ProductOption
        writer.name("count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        // value must be non-null when writing, since the !! throws a NullPointerException on null.
        StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }

}
