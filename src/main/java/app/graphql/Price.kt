/*
 * Wraps a single nullable price value with no currency attached.
 */
package app.graphql

data class Price(
    val value: Double?
)
