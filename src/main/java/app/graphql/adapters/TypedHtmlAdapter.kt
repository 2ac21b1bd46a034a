package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.ShortDescriptionTyped
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object TypedHtmlAdapter : a_2<ShortDescriptionTyped> {
    val KEYS = listOf(
        "html",
        "__typename"
    )

    /**
     * __typename is written after html, matching KEYS order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: ShortDescriptionTyped) {
        writer.name("html")
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): ShortDescriptionTyped {
        var html: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both html and __typename are required, and each absent one goes to b_2.z under its own
        // key.
        return ShortDescriptionTyped(
            html = html ?: missingField(reader, "html"),
            typename = typename ?: missingField(reader, "__typename")
        )
    }
}
