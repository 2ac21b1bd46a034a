/*
 * Reads and writes paging metadata (page size, current page, total pages) as PageInfo2, with each
 * of the three values an optional integer.
 */
package app.graphql.adapters

import app.graphql.PageInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<PageInfo2> {
  val RESPONSE_KEYS = listOf("page_size", "current_page", "total_pages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var pageSize: Int? = null
    var currentPage: Int? = null
    var totalPages: Int? = null

    // Absent or null keys give null, not 0. For example, {"current_page": 2} yields pageSize null,
    // currentPage 2 and totalPages null.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageInfo2(
        pageSize = pageSize,
        currentPage = currentPage,
        totalPages = totalPages
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_KEYS. Null fields are written as JSON null
   * rather than left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo2) {
    writer.name("page_size")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    writer.name("current_page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

    writer.name("total_pages")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
  }
}
