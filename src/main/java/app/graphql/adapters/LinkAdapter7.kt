package app.graphql.adapters

import app.graphql.Image2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
/**
 * Maps "url" and "label" into Image2. Both are optional and stay null when the response leaves
 * them out.
 */
object LinkAdapter7 : ResponseAdapter<Image2> {
    private val RESPONSE_NAMES = ArrayUtils.asList("url", "label")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Image2 {
        var url: String? = null
        var label: String? = null

        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Image2(
            url = url,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Image2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
