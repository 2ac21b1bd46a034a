/*
 * Holds a single required Amount2; equality, hashing and printing are the generated ones.
 */
package app.graphql

data class Discount(
    val amount: Amount2
)
