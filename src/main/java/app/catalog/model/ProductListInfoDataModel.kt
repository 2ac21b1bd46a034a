/*
 * Holds an item count, a first selected item, and nullable sort and filter lists.
 */
package app.catalog.model

data class ProductListInfoDataModel(
    val itemCount: Int?,
    val firstSelectedItem: String?,
    val sorts: List<SortModel?>?,
    val filters: List<FilterByModel?>?
)
