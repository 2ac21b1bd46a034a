/*
 * Carries the same five nullable price fields as Price2 under a separate type, and its toString
 * also prints under the name Price.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class PriceDetail(
    val id: String?,
    val label: String?,
    val value: Double?,
    val currency: Currency?,
    val className: String?
) {
    // Printed with the schema's field names
    override fun toString(): String =
        "Price(id=$id, label=$label, value=$value, currency=$currency, class_name=$className)"
}
