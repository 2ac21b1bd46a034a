/*
 * Maps an object with label, content and link_text strings to AvailableOffer and back, and every
 * field is optional. fromJson matches each name against RESPONSE_NAMES and fills one local per
 * index. toJson writes the three names in that same order, with link_text coming from the linkText
 * property.
 */
package app.graphql.adapters

import app.graphql.AvailableOffer
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object ContentBlockAdapter : Adapter<AvailableOffer> {
    val RESPONSE_NAMES = listOf("label", "content", "link_text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOffer {
        var label: String? = null
        var content: String? = null
        var linkText: String? = null
        while (true) {
            // The indexes follow the order of RESPONSE_NAMES, so reordering that list changes
            // which local each name fills. Any other result ends the loop, and a key that never
            // appears keeps its local null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AvailableOffer(label = label, content = content, linkText = linkText)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOffer) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("link_text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
    }
}
