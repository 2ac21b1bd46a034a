/*
 * Holds a monetary amount as a nullable currency and nullable numeric value.
 */
package app.graphql

import app.domain.enums.Currency

data class Amount1 (
val currency: Currency?,
val value: Double?
)
