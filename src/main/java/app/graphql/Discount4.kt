/*
 * Discount as nullable fixed amount and percentage; either may be absent.
 */
package app.graphql

data class Discount4(
    val amount_off: Double?,
    val percent_off: Double?,
)
