package app.graphql

import app.domain.enums.Currency

/**
 * Same fields as ProductSalePrice, declared value first, and both are nullable.
 */
data class FinalPrice6(
    val value: Double?,
    val currency: Currency?
) {
    // Printed with the schema's type name.
    override fun toString(): String = "Final_price3(value=$value, currency=$currency)"
}
