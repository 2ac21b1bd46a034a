/*
 * Models one value of a customizable option: type id, price and price type, SKU, final price, sort
 * order and title. All seven are nullable, and equality compares them field by field. Its toString
 * labels the fields with snake_case names.
 */
package app.cart.graphql

import app.domain.enums.PriceType

class OptionValue2(
    val optionTypeId:Int?, val price:Double?, val priceType:PriceType?, val sku:String?,
    val finalPrice:Double?, val sortOrder:Int?, val title:String?)
{
  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is OptionValue2)
      return false

    if(optionTypeId != other.optionTypeId)
      return false
    if(price != other.price)
      return false
    if(priceType != other.priceType)
      return false
    if(sku != other.sku)
      return false
    if(finalPrice != other.finalPrice)
      return false
    if(sortOrder != other.sortOrder)
      return false
    if(title != other.title)
      return false
    return true
  }


  override fun hashCode():Int
  {
    // The seven fields fold in declaration order with multiplier 31, and each null field adds 0,
    // so an instance whose fields are all null hashes to 0.
    var result = optionTypeId?.hashCode() ?: 0
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (priceType?.hashCode() ?: 0)
    result = 31 * result + (sku?.hashCode() ?: 0)
    result = 31 * result + (finalPrice?.hashCode() ?: 0)
    result = 31 * result + (sortOrder?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }


  override fun toString():String = ("Value(option_type_id=$optionTypeId, price=$price, price_type=$priceType, sku=$sku, final_price=$finalPrice, " +
                                     "sort_order=$sortOrder, title=$title)")
}
