/*
 * Maps a CMS page JSON object to CategoryLandingPage and back, with one nullable scalar per field:
 * id is an integer and the other eight are strings. fromJson accepts the fields in any order and
 * treats every one as optional, so an empty object yields a page with all nine properties null.
 * toJson leaves opening and closing the object to its caller, such as ObjectAdapter in
 * CategoryLandingPageAdapter2.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CategoryLandingPage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
internal object CmsPageAdapter : Adapter<CategoryLandingPage> {
  /**
   * JSON names are snake_case while the properties are camelCase. Each name's position is its
   * branch number in fromJson, for example index 3, "content_type", fills contentType.
   */
  private val fieldNames = listOf("id", "content", "title", "content_type", "footer_html_block", "header_html_block", "meta_description", "meta_keywords", "meta_title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryLandingPage {
    var id: Int? = null
    var content: String? = null
    var title: String? = null
    var contentType: String? = null
    var footerHtmlBlock: String? = null
    var headerHtmlBlock: String? = null
    var metaDescription: String? = null
    var metaKeywords: String? = null
    var metaTitle: String? = null

    while(true) {
      // selectName skips unlisted names and returns -1 at the end of the object, which exits the
      // loop. A duplicate key keeps the last value read.
      when (reader.selectName(fieldNames)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> footerHtmlBlock = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> headerHtmlBlock = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> metaDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> metaKeywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> metaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so nothing here calls missingField.
    return CategoryLandingPage(
            id = id,
            content = content,
            title = title,
            contentType = contentType,
            footerHtmlBlock = footerHtmlBlock,
            headerHtmlBlock = headerHtmlBlock,
            metaDescription = metaDescription,
            metaKeywords = metaKeywords,
            metaTitle = metaTitle
    )
  }

  /**
   * Every name is written even when its value is null, so the output has all nine keys in the
   * order of fieldNames.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryLandingPage) {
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
