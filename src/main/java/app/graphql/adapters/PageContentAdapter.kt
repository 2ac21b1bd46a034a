/*
 * Converts CategoryLandingPage3 to and from JSON: a page record with an integer id and eight
 * string fields for content, title, content type, header and footer HTML blocks and meta data.
 * toJson writes every field in RESPONSE_NAMES order through the nullable Int and String adapters,
 * so null values come out as JSON null. fromJson keeps one local per field, fills it when its name
 * is selected, and passes the locals positionally to the constructor. No field is required.
 */
package app.graphql.adapters

import app.graphql.CategoryLandingPage3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object PageContentAdapter : Adapter<CategoryLandingPage3> {
    /**
     * Each name's position is its branch index in fromJson, so inserting or reordering a name
     * means renumbering the when branches to match.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "content",
        "title",
        "content_type",
        "footer_html_block",
        "header_html_block",
        "meta_description",
        "meta_keywords",
        "meta_title",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryLandingPage3) {
        // Keys are written exactly as the response names them, in snake_case, while the Kotlin
        // properties are camelCase; for example, content_type comes from value.contentType.
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("content_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)

        writer.name("footer_html_block")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerHtmlBlock)

        writer.name("header_html_block")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerHtmlBlock)

        writer.name("meta_description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)

        writer.name("meta_keywords")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaKeywords)

        writer.name("meta_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryLandingPage3 {
        // Every local starts as null, so a field missing from the response reaches the constructor
        // as null.
        var __id: Int? = null
        var __content: String? = null
        var __title: String? = null
        var __content_type: String? = null
        var __footer_html_block: String? = null
        var __header_html_block: String? = null
        var __meta_description: String? = null
        var __meta_keywords: String? = null
        var __meta_title: String? = null
        while (true) {
            // For a body like {"title": "Home", "id": 5}, selectName returns 2 and then 0, setting
            // __title and __id in arrival order; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> __content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __content_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> __footer_html_block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __header_html_block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> __meta_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> __meta_keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> __meta_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, in RESPONSE_NAMES order.
        return CategoryLandingPage3(__id, __content, __title, __content_type, __footer_html_block, __header_html_block,
                __meta_description, __meta_keywords, __meta_title)
    }
}
