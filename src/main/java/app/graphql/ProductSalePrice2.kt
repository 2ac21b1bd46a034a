/*
 * Holds a sale price as an optional currency string and a numeric value.
 */
package app.graphql

data class ProductSalePrice2(
    val currency: String?,
    val value: Double?
) {
    override fun toString(): String {
        return "Product_sale_price(currency=$currency, value=$value)"
    }
}
