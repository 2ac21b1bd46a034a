/*
 * Reads and writes ProductOption3 from an object with label, value and __typename. The field shape
 * matches LabelValueAdapter5, but the type name is stored in the __typename property. The two
 * strings are optional, while the type name must be present when reading and non-null when
 * writing.
 */
package app.graphql.adapters

import app.graphql.ProductOption3
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object LabelValueTypenameAdapter : Adapter<ProductOption3> {
    val RESPONSE_NAMES = listOf("label", "value", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOption3 {
        var label: String? = null
        var value: String? = null
        var typename: String? = null
        while (true) {
            // Indexes 0 and 1 feed the nullable strings and index 2 feeds the required type name.
            // Any other index ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductOption3(label = label, value = value, __typename = typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOption3) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("__typename")
        // !! makes toJson throw NullPointerException if __typename is null. This happens after the
        // name has been written, which leaves the writer with a name and no value.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename!!)
    }
}
