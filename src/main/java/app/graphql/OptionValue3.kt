/*
 * Holds one custom-option value of a product: its type id, SKU, title, sort order, base and final
 * price and price type, each nullable, with equality, hashing and printing over all seven fields.
 */
package app.graphql

import app.domain.enums.PriceType

public class OptionValue3(
  public val optionTypeId: Int?,
  public val price: Double?,
  public val priceType: PriceType?,
  public val sku: String?,
  public val finalPrice: Double?,
  public val sortOrder: Int?,
  public val title: String?
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionValue3) return false
    if (optionTypeId != other.optionTypeId) return false
    // A null price equals only another null price.
    if (price != other.price) return false
    if (priceType != other.priceType) return false
    if (sku != other.sku) return false
    if (finalPrice != other.finalPrice) return false
    if (sortOrder != other.sortOrder) return false
    if (title != other.title) return false
    return true
  }

  public override fun hashCode(): Int {
    var __result = optionTypeId ?: 0
    // Each nullable field adds 0 when null and otherwise its own hash, folded with multiplier 31
    // in the same order equals compares them.
    __result = 31 * __result + (price?.hashCode() ?: 0)
    __result = 31 * __result + (priceType?.hashCode() ?: 0)
    __result = 31 * __result + (sku?.hashCode() ?: 0)
    __result = 31 * __result + (finalPrice?.hashCode() ?: 0)
    __result = 31 * __result + (sortOrder ?: 0)
    __result = 31 * __result + (title?.hashCode() ?: 0)
    return __result
  }

  public override fun toString(): String {
    return "Value(option_type_id=" + optionTypeId + ", price=" + price + ", price_type=" + priceType +
        ", sku=" + sku + ", final_price=" + finalPrice + ", sort_order=" + sortOrder + ", title=" +
        title + ")"
  }
}
