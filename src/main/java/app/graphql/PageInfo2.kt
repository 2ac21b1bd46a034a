/*
 * Holds nullable page size, current page and total pages, printed as Page_info.
 */
package app.graphql

data class PageInfo2(
    val pageSize: Int?,
    val currentPage: Int?,
    val totalPages: Int?
) {
    override fun toString(): String =
        "Page_info(page_size=$pageSize, current_page=$currentPage, total_pages=$totalPages)"
}
