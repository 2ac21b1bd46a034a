package app.graphql

import app.domain.enums.Currency

/**
 * Both fields may be null; an absent price prints as value=null.
 */
data class RegularPrice12(
    val price: Double?,
    val currency: Currency?
) {
    // Printed with the schema's type and field names
    override fun toString(): String =
        "Regular_price(value=$price, currency=$currency)"
}
