/*
 * Holds one option value's type id, price type, sku, sort order and title, with price and final
 * price as nullable doubles; toString labels it Value1.
 */
package app.graphql

import app.domain.enums.PriceType

data class OptionValue2(
val optionTypeId:Int?
,
val price:Double?
,
val priceType: PriceType?,
val sku:String?
,
val finalPrice:Double?
,
val sortOrder:Int?
,
val title:String?
) {
    override fun toString(): String =
        "Value1(option_type_id=$optionTypeId, price=$price, price_type=$priceType, sku=$sku, final_price=$finalPrice, sort_order=$sortOrder, title=$title)"
}
