/*
 * Reads and writes the flat fields of a category as Category4, with every field optional. fromJson
 * collects each value into a local variable chosen by its key's position in FIELD_NAMES, then
 * builds the object once the name loop ends; toJson writes all nine keys back in list order.
 * Neither method opens or closes the object, so the caller must already be positioned inside it.
 */
package app.graphql.adapters

import app.graphql.Category4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryInfoAdapter : Adapter<Category4> {
    /**
     * The when branches in fromJson use each key's index in this list, so inserting or reordering
     * a key means renumbering every later branch; for example, display_mode is 6.
     */
    @JvmField
    val FIELD_NAMES = listOf(
        "id", "name", "is_anchor", "url_key", "url_path", "level","display_mode","default_sort_by","description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category4 {
        var id: Int? = null
        var name: String? = null
        // is_anchor is held as an Int, and toJson writes it back as a number.
        var isAnchor: Int? = null
        var urlKey: String? = null
        var urlPath: String? = null
        var level: Int? = null
        var displayMode: String? = null
        var defaultSortBy: String? = null
        var description: String? = null

        // Keys may arrive in any order, and a key that never appears leaves its variable null;
        // given {"id": 5, "level": 2}, the result has id 5, level 2 and the other seven fields
        // null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAnchor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> displayMode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> defaultSortBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments make the different order of level and urlKey here harmless.
        return Category4(
            id = id, name = name, isAnchor = isAnchor, level = level, urlKey = urlKey,
            urlPath = urlPath, displayMode =displayMode, defaultSortBy=defaultSortBy, description=description
        )
    }

    /**
     * Null properties are written as JSON null rather than skipped, so the output always holds all
     * nine keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category4) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("is_anchor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.isAnchor)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("url_path")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
        writer.name("level")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("display_mode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayMode)
        writer.name("default_sort_by")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSortBy)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
