/*
 * Pairs a label with a nullable currency and numeric value.
 */
package app.graphql

import app.domain.enums.Currency

data class Custom_product_total (
val label: String?,
val currency: Currency?,
val value: Double?
)
