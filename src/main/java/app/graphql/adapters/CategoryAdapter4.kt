/*
 * Converts one category entry between JSON and Category, field by field. All nine fields are
 * optional Ints or Strings and none is required, so an empty object gives a Category whose fields
 * are all null.
 */
package app.graphql.adapters

import app.graphql.Category
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * One entry of a product's categories; every field may be null.
 */
object CategoryAdapter4 : Adapter<Category> {
    /**
     * Each key's position in this list is the index the reading loop switches on. Reordering the
     * list without the when branches would put values in the wrong fields; for example, swapping
     * name and is_anchor would read a string with the Int adapter.
     */
    val RESPONSE_NAMES = listOf("id", "name", "is_anchor", "url_key", "url_path", "level", "display_mode",
        "default_sort_by", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var id: Int? = null
        var name: String? = null
        var isAnchor: Int? = null
        var urlKey: String? = null
        var urlPath: String? = null
        var level: Int? = null
        var displayMode: String? = null
        var defaultSortBy: String? = null
        var description: String? = null
        while (true) {
            // Unknown keys are skipped by selectName, and a key present twice keeps its last
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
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
        // This positional call relies on Category's parameters being in the order id, name,
        // isAnchor, urlKey, urlPath, level, displayMode, defaultSortBy, description.
        return Category(id, name, isAnchor, urlKey, urlPath, level, displayMode, defaultSortBy, description)
    }

    /**
     * Every key is written, a null field as JSON null, so the output holds all nine keys in list
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.name("id"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        // Category's properties carry the snake_case names (is_anchor, url_key and the rest),
        // unlike the camelCase locals used when reading.
        writer.name("is_anchor"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.is_anchor)
        writer.name("url_key"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
        writer.name("url_path"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_path)
        writer.name("level"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("display_mode"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_mode)
        writer.name("default_sort_by"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_sort_by)
        writer.name("description"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
