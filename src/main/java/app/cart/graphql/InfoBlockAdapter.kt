/*
 * Converts a label-and-content pair between JSON and ProductShortLabel. fromJson leaves either
 * field null when its key is absent or null, and it never fails for a missing field. toJson always
 * writes both names, using JSON null for a null value, inside an object its caller has opened.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InfoBlockAdapter : Adapter<ProductShortLabel> {
    /**
     * Order fixes the branch numbers: "label" is 0 and "content" is 1.
     */
    val fieldNames = listOf("label", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductShortLabel {
        var label: String? = null
        var content: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductShortLabel(label, content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductShortLabel) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
}
