package app.graphql.adapters

import app.graphql.PageInfo2

/**
 * All three counts are optional Ints, and none of them is checked. A current_page above
 * total_pages or a zero page_size passes through unchanged.
 */
object PageInfoAdapter : M5.a_2<PageInfo2> {
  val RESPONSE_KEYS = listOf("page_size", "current_page", "total_pages")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): PageInfo2 {
    var pageSize: Int? = null
    var currentPage: Int? = null
    var totalPages: Int? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> pageSize = M5.c_2.h.y(reader, customScalarAdapters)
        1 -> currentPage = M5.c_2.h.y(reader, customScalarAdapters)
        2 -> totalPages = M5.c_2.h.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageInfo2(
        pageSize = pageSize,
        currentPage = currentPage,
        totalPages = totalPages
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: PageInfo2) {
    writer.K0("page_size")
    M5.c_2.h.u(writer, customScalarAdapters, value.pageSize)

    writer.K0("current_page")
    M5.c_2.h.u(writer, customScalarAdapters, value.currentPage)

    writer.K0("total_pages")
    M5.c_2.h.u(writer, customScalarAdapters, value.totalPages)
  }
}
