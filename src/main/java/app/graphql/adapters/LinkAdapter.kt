package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.Thumbnail3
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Maps Thumbnail3 from "url" and "label", both optional Strings. A missing one leaves its property
 * null instead of failing.
 */
object LinkAdapter : a_2<Thumbnail3> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): Thumbnail3 {
        var url: String? = null
        var label: String? = null

        while (true) {
            // Case numbers follow RESPONSE_NAMES order. Any other case stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Thumbnail3(
            url = url,
            label = label
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: Thumbnail3
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
