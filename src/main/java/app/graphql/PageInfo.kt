package app.graphql

/**
 * __typename is the only non-null field; all the paging numbers may be null.
 */
data class Page_info (
    val current_page: Int?,
    val page_size: Int?,
    val total_pages: Int?,
    val __typename: String
)
