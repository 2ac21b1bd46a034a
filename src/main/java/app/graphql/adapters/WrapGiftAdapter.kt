/*
 * Converts Wraps between JSON and its title, description and wrapItems fields, none of which is
 * required. The strings go through NullableStringAdapter, and each item goes through
 * WrapProductAdapter inside an ObjectAdapter. An empty object reads as a Wraps with all three
 * fields null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Wraps
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.WrapItem

object WrapGiftAdapter : Adapter<Wraps> {
    val KEYS = listOf(
        "title",
        "description",
        "wrapItems"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wraps) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("wrapItems")
        // The adapter chain works from the inside out: each item object may be null, the items
        // form a list, and the whole list may be null. This matches List<WrapItem?>?, so both
        // [null] and a bare JSON null are accepted.
        ObjectAdapter(WrapProductAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.wrapItems)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wraps {
        var title: String? = null
        var description: String? = null
        var wrapItems: List<WrapItem?>? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This uses the same chain as toJson, so whatever one side writes, the other
                // reads.
                2 -> wrapItems = ObjectAdapter(WrapProductAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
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
