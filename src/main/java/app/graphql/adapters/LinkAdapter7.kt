/*
 * Converts an Image2 to and from a JSON object holding an optional url and an optional label. Both
 * directions use the nullable string adapter, so a JSON null on reading and a null property on
 * writing pass through unchanged.
 */
package app.graphql.adapters

import app.graphql.Image2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LinkAdapter7 : Adapter<Image2> {
    private val RESPONSE_NAMES = Arrays.asList("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
        var url: String? = null
        var label: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A field missing from the JSON leaves its local null, the same result as an
                // explicit JSON null, so Image2 cannot tell the two apart.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
