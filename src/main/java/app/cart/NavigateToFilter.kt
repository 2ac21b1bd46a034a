/*
 * Navigation event that carries filter entries and optional min and max price text.
 */
package app.cart

data class NavigateToFilter(
    val filters: List<Any>, val minPriceValue: String?, val maxPriceValue: String?
) : NavigationEvent()
