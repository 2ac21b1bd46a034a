/*
 * Converts between ProductShortLabel2 and a JSON object with label and content strings. Either
 * field may be null or absent.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LabelContentAdapter : Adapter<ProductShortLabel2> {

    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index, so the order must stay as it is.
     */
    val responseNames : List<String> = listOf(
        "label",
        "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductShortLabel2 {
        var label: String? = null
        var content: String? = null
        while (true) {
            // Keys not in the list are skipped, and -1 at the end of the object breaks the loop.
            // Absent keys stay null, and a repeated key keeps the last value.
            when (reader.selectName(responseNames)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductShortLabel2(
            label,
            content
        )
    }

    /**
     * Writes only the two name/value pairs. The enclosing object is opened and closed by the
     * caller, such as the ObjectAdapter wrapper in ProductAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductShortLabel2) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

}
