/*
 * One customizable option value: id, price with its PriceType, SKU, sort order and title.
 */
package app.graphql

import app.domain.enums.PriceType

data class Value(
    val option_type_id: Int?,
    val price: Double?,
    val price_type: PriceType?,
    val sku: String?,
    val final_price: Double?,
    val sort_order: Int?,
    val title: String?
)
