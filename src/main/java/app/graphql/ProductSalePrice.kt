package app.graphql

import app.domain.enums.Currency

/**
 * Both fields are nullable, so a price may arrive without its currency.
 */
data class ProductSalePrice(
    val currency: Currency?,
    val value: Double?
) {
    // Printed with the schema's type name.
    override fun toString(): String = "Product_sale_price(currency=$currency, value=$value)"
}
