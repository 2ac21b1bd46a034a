/*
 * Reads and writes HomepageAppCms as a flat JSON object of seven optional fields: an int id plus
 * six strings. fromJson loops over keys with selectName, fills one local per key and builds the
 * object at the end. toJson writes the same keys in list order. The JSON key id maps to the pageId
 * property, and snake_case keys map to camelCase properties.
 */
package app.graphql.adapters

import app.graphql.HomepageAppCms
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object CmsBlockAdapter : Adapter<HomepageAppCms> {
  /**
   * Each position is the index selectName returns and the when branch below relies on. Reordering
   * this list without renumbering the branches would store values in the wrong fields.
   */
  private val FIELD_NAMES = Arrays.asList("id", "content", "content_type", "meta_description", "meta_keywords", "meta_title", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomepageAppCms {
    var id: Int? = null
    var content: String? = null
    var content_type: String? = null
    var meta_description: String? = null
    var meta_keywords: String? = null
    var meta_title: String? = null
    var title: String? = null

    // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key absent
    // from the JSON leaves its field null. Any other selectName result, such as the end of the
    // object, exits the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> content_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> meta_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> meta_keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> meta_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return HomepageAppCms(
      pageId = id,
      content = content,
      contentType = content_type,
      metaDescription = meta_description,
      metaKeywords = meta_keywords,
      metaTitle = meta_title,
      title = title,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomepageAppCms) {
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageId)
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("content_type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("meta_description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)
    writer.name("meta_keywords")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaKeywords)
    writer.name("meta_title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
