/*
 * Holds one customizable option value: type id, price and price type, sku, final price, sort order
 * and title, all nullable.
 */
package app.graphql

import app.domain.enums.PriceType

data class ProductOptionValue(val optionTypeId : Int?, val price : Double?, val priceType : PriceType?, val sku : String?, val finalPrice : Double?, val sortOrder : Int?, val title : String?) {
  override fun toString(): String = "Value(option_type_id=$optionTypeId, price=$price, price_type=$priceType, sku=$sku, final_price=$finalPrice, sort_order=$sortOrder, title=$title)"
}
