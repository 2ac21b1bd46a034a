/*
 * ListRequest carrying an untyped filter list plus optional min and max price strings.
 */
package app.cart

data class ApplyFilters(val filters: List<*>, val minPriceValue: String?, val maxPriceValue: String?): ListRequest()
