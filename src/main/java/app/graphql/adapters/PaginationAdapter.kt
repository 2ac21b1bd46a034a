/*
 * Reads and writes the page counters current_page, page_size and total_pages, plus the required
 * __typename, as PageInfo. The counters are read with IntAdapter but written with
 * NullableIntAdapter, so PageInfo can carry null counters, for instance when a key is absent, and
 * those go out as JSON null.
 */
package app.graphql.adapters

import app.graphql.PageInfo
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import app.network.json.missingField
object PaginationAdapter : Adapter<PageInfo> {
    val RESPONSE_NAMES = listOf("current_page", "page_size", "total_pages", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        var typename: String? = null
        while (true) {
            // Indexes 0 to 3 follow the order of RESPONSE_NAMES. For example,
            // {"page_size":20,"__typename":"PageInfo"} gives pageSize 20 and leaves currentPage
            // and totalPages null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is checked here: when it is absent, missingField is consulted, while
        // absent counters pass through as null.
        return PageInfo(currentPage = currentPage, pageSize = pageSize, totalPages = totalPages, typename = typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        writer.name("current_page")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("page_size")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("total_pages")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }
}
