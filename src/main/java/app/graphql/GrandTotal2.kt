/*
 * Grand total amount with its currency code; both fields may be null.
 */
package app.graphql

data class Grand_total(
    val currency: String?,
    val value: Double?,
)
