/*
 * Holds a price as a nullable currency and a nullable numeric value.
 */
package app.graphql

import app.domain.enums.Currency

data class Regular_price3 (
    val currency: Currency?,
    val value: Double?
)
