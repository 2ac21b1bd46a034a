/*
 * Converts a pagination block of three nullable integers (current page, page size and total pages)
 * into PageInfo3 and back. fromJson reads the keys in whatever order they arrive and leaves any
 * missing one null. toJson emits all three in list order. Nothing is computed from the values;
 * they pass through as given.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PageInfo3
import com.apollographql.apollo3.api.NullableIntAdapter

object PaginationAdapter2 : Adapter<PageInfo3> {
    /**
     * The branch indices in fromJson follow this order: 0 is current_page, 1 is page_size and 2 is
     * total_pages.
     */
    val RESPONSE_NAMES = listOf("current_page", "page_size", "total_pages")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo3 {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        // Example: {"page_size":20,"current_page":2} yields currentPage 2, pageSize 20 and
        // totalPages null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalPages =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PageInfo3(
            currentPage = currentPage,
            pageSize = pageSize,
            totalPages = totalPages,
        )
    }

    /**
     * Null values are written as JSON null rather than left out, so all three keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo3) {
        writer.name("current_page")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("page_size")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("total_pages")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
}
