/*
 * Request parameters where category and sortBy are mutable, and search and sortBy default to null.
 */
package app.catalog.model

data class ProductListRequestModel(
    var category: List<String>?,
    val search: String? = null,
    var sortBy: SortModel? = null,
    val filterString: String?

)
