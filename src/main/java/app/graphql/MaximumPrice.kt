/*
 * Maximum price pairing non-null regular and final price values.
 */
package app.graphql

data class Maximum_price(
    val regular_price: RegularPriceValueCurrency,
    val final_price: FinalPrice1
)
