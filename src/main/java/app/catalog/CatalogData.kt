package app.catalog

/**
 * The products of the search screen's info block (SearchEmptyResultCollector: SearchScreenInfoModel.searchedProducts).
 * Nothing in the app records searched products, so the list stays empty.
 */
object CatalogData {
    val products: List<Any?> = emptyList()
}
