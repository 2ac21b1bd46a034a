package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.Wraps
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.WrapItem

object WrapGiftAdapter : a_2<Wraps> {
    /**
     * Keys must match the response names exactly, so "wrapItems" keeps its casing.
     */
    val KEYS = listOf(
        "title",
        "description",
        "wrapItems"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: Wraps) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("wrapItems")
        // The nesting matches List<WrapProduct?>?, where both the list and each element may be
        // null. Reading and writing must use the same chain.
        r_2(WrapProductAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.wrapItems)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): Wraps {
        var title: String? = null
        var description: String? = null
        var wrapItems: List<WrapItem?>? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> wrapItems = r_2(WrapProductAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Wraps(
            title = title,
            description = description,
            wrapItems = wrapItems
        )
    }
}
