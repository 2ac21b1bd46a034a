/*
 * Converts ShortDescriptionTyped to and from a JSON object holding html and __typename strings,
 * with StringAdapter handling both. fromJson fills whichever of the two keys appear, in any order,
 * and checks for both only after the loop ends.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ShortDescriptionTyped
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object TypedHtmlAdapter : Adapter<ShortDescriptionTyped> {
    /**
     * Branch 0 reads html and branch 1 reads __typename, matching the positions of these names in
     * the list.
     */
    val KEYS = listOf(
        "html",
        "__typename"
    )

    /**
     * Both properties are forced with !!, so each must be non-null before the value is serialised.
     * html is written first, then __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortDescriptionTyped) {
        writer.name("html")
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortDescriptionTyped {
        var html: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both html and __typename are required, and each absent one goes to missingField under its own
        // key.
        return ShortDescriptionTyped(
            html = html ?: missingField(reader, "html"),
            typename = typename ?: missingField(reader, "__typename")
        )
    }
}
