/*
 * Holds nullable id, label, value, currency and class. class needs backticks because it is a
 * Kotlin keyword, and it prints as class_name.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class Price3(
    val id: String?,
    val label: String?,
    val value: Double?,
    val currency: Currency?,
    val `class`: String?,
) {
    override fun toString(): String =
        "Price(id=$id, label=$label, value=$value, currency=$currency, class_name=${`class`})"
}
