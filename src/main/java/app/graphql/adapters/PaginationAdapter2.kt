package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.PageInfo3

object PaginationAdapter2 : a_2<PageInfo3> {
    /**
     * Position in this list is the branch number in y: current_page is 0, page_size 1 and
     * total_pages 2.
     */
    val RESPONSE_NAMES = listOf("current_page", "page_size", "total_pages")


    override fun y(reader: f_2, customScalarAdapters: j_2): PageInfo3 {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> currentPage = c_2.h.y(reader, customScalarAdapters)
                1 -> pageSize = c_2.h.y(reader, customScalarAdapters)
                2 -> totalPages =
                    c_2.h.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every field may be null. For example, when only current_page is present, pageSize and
        // totalPages remain null.
        return PageInfo3(
            currentPage = currentPage,
            pageSize = pageSize,
            totalPages = totalPages,
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: PageInfo3) {
        writer.K0("current_page")
        c_2.h.u(writer, customScalarAdapters, value.currentPage)
        writer.K0("page_size")
        c_2.h.u(writer, customScalarAdapters, value.pageSize)
        writer.K0("total_pages")
        c_2.h.u(writer, customScalarAdapters, value.totalPages)
    }
}
