/*
 * Maps CategoryLandingPage2 to and from a flat JSON object of nine optional fields: the int id and
 * eight strings, including footer and header HTML blocks. Parsing collects each recognised key
 * into a local variable and constructs the page once no further listed key is returned.
 * Serialisation emits every key in FIELD_NAMES order, writing JSON null for null values. No field
 * is required, so an empty object yields a page whose properties are all null.
 */
package app.graphql.adapters

import app.graphql.CategoryLandingPage2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object CmsPageAdapter3 : Adapter<CategoryLandingPage2> {
  /**
   * The index of each name is the case number matched in fromJson. For example, footer_html_block
   * is 4 and header_html_block is 5, so inserting a name shifts every later branch.
   */
  private val FIELD_NAMES = Arrays.asList("id", "content", "title", "content_type", "footer_html_block", "header_html_block", "meta_description", "meta_keywords", "meta_title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryLandingPage2 {
    var id: Int? = null
    var content: String? = null
    var title: String? = null
    var content_type: String? = null
    var footer_html_block: String? = null
    var header_html_block: String? = null
    var meta_description: String? = null
    var meta_keywords: String? = null
    var meta_title: String? = null

    // Each iteration asks the reader for the next listed key. A key sent twice keeps its last
    // value, and the loop leaves once selectName returns anything other than 0 to 8.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> content_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> footer_html_block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> header_html_block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> meta_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> meta_keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> meta_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return CategoryLandingPage2(
      id = id,
      content = content,
      title = title,
      contentType = content_type,
      footerHtmlBlock = footer_html_block,
      headerHtmlBlock = header_html_block,
      metaDescription = meta_description,
      metaKeywords = meta_keywords,
      metaTitle = meta_title,
    )
  }

  /**
   * Writes names and values only, without beginObject or endObject, so the enclosing object must
   * already be open when this is called.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryLandingPage2) {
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
}
