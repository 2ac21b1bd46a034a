/*
 * Maps a CMS page record between JSON and GetCommonCms, which has nine optional fields: an integer
 * id and eight strings for content, title, type, header and footer blocks and meta data. toJson
 * writes every field in a fixed order, null ones included. fromJson collects whichever of the nine
 * names appear, in any order, into local variables before building the object. No field is
 * required, so an empty object yields a GetCommonCms whose fields are all null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.GetCommonCms
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object CmsPageAdapter2 : Adapter<GetCommonCms> {

    /**
     * Each name's position is the index selectName returns and the when branch in fromJson that
     * stores it, so "meta_title" at index 8 lands in metaTitle; inserting or reordering names
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "content",
        "title",
        "content_type",
        "footer_html_block",
        "header_html_block",
        "meta_description",
        "meta_keywords",
        "meta_title"
    )



    /**
     * The JSON keys are snake_case while the model properties are camelCase, so each writer.name
     * call pairs a key with its property by hand, for example "footer_html_block" with
     * footerHtmlBlock.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommonCms) {
        value as GetCommonCms
        writer.name("id");NullableIntAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("content");NullableStringAdapter.toJson(writer,customScalarAdapters,value.content)
        writer.name("title");NullableStringAdapter.toJson(writer,customScalarAdapters,value.title)
        writer.name("content_type");NullableStringAdapter.toJson(writer,customScalarAdapters,value.contentType)
        writer.name("footer_html_block");NullableStringAdapter.toJson(writer,customScalarAdapters,value.footerHtmlBlock)
        writer.name("header_html_block");NullableStringAdapter.toJson(writer,customScalarAdapters,value.headerHtmlBlock)
        writer.name("meta_description");NullableStringAdapter.toJson(writer,customScalarAdapters,value.metaDescription)
        writer.name("meta_keywords");NullableStringAdapter.toJson(writer,customScalarAdapters,value.metaKeywords)
        writer.name("meta_title");NullableStringAdapter.toJson(writer,customScalarAdapters,value.metaTitle)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommonCms {
        var id: Int? = null
        var content: String? = null
        var title: String? = null
        var contentType: String? = null
        var footerHtmlBlock: String? = null
        var headerHtmlBlock: String? = null
        var metaDescription: String? = null
        var metaKeywords: String? = null
        var metaTitle: String? = null
        // A key that appears twice overwrites the earlier value, so the last occurrence wins; any
        // selectName result outside 0 to 8 ends the loop.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader,customScalarAdapters)
                1 -> content = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                3 -> contentType = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                4 -> footerHtmlBlock = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                5 -> headerHtmlBlock = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                6 -> metaDescription = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                7 -> metaKeywords = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                8 -> metaTitle = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                else -> break@loop
            }
        }

        return GetCommonCms(
            id = id,
            content = content,
            title = title,
            contentType = contentType,
            footerHtmlBlock = footerHtmlBlock,
            headerHtmlBlock = headerHtmlBlock,
            metaDescription = metaDescription,
            metaKeywords = metaKeywords,
            metaTitle = metaTitle,
        )
    }

}
