/*
 * Holds a list of CustomOption values; the list and each element may be null.
 */
package app.cart.graphql

data class OnCustomizableDropDownOption(
    val value: List<app.graphql.CustomOption?>?
)
