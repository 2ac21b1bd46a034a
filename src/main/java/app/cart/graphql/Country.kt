/*
 * Pairs a country code with its display label; both are required.
 */
package app.cart.graphql

data class Country(
    val code: String,
    val label: String,
)
