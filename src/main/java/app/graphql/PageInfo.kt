/*
 * Holds nullable paging counters plus a non-null typename string.
 */
package app.graphql

data class PageInfo (
    val currentPage: Int?,
    val pageSize: Int?,
    val totalPages: Int?,
    val typename: String
)
