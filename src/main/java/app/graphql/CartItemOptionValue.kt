/*
 * Holds one value of a customizable cart item option. Only uid is required and every other field
 * is nullable. toString prints snake_case names such as option_type_id and final_price.
 */
package app.graphql

import app.domain.enums.PriceType

data class CartItemOptionValue(
    val uid: String,
    val optionTypeId: Int?,
    val price: Double?,
    val priceType: PriceType?,
    val sku: String?,
    val sortOrder: Int?,
    val title: String?,
    val finalPrice: Double?
) {
    override fun toString(): String =
        "Value(uid=$uid, option_type_id=$optionTypeId, price=$price, price_type=$priceType, sku=$sku, sort_order=$sortOrder, title=$title, final_price=$finalPrice)"
}
