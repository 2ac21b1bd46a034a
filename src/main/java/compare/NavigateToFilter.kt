package compare

/** One-shot event: open the filter screen with the price range and the filters shown. */
data class NavigateToFilter(val minPrice: String?, val maxPrice: String?, val filters: List<*>)
