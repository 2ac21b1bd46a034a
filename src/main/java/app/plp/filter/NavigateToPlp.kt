package app.plp.filter

import app.catalog.model.FilterModel

/**
 * Price bounds are carried as strings; nothing here parses or checks them as numbers.
 */
data class NavigateToPlp(
    val filters: List<FilterModel>,
    val minPriceValue:String,
    val maxPriceValue:String
)
