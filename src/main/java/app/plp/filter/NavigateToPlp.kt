/*
 * Carries the chosen filters and the price bounds as strings; EventMapper branch 0 unpacks them in
 * that order.
 */
package app.plp.filter

import app.catalog.model.FilterByModel

data class NavigateToPlp(
    val filters: List<FilterByModel>,
    val minPriceValue:String,
    val maxPriceValue:String
)
