/*
 * Wraps a single Price value that is never null.
 */
package app.graphql

data class Prices(
    val price: Price,
)
