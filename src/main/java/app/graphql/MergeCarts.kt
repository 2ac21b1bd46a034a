/*
 * Holds the merged cart's id and its priced items, which may be null.
 */
package app.graphql

data class MergeCarts(
    val id: String,
    val items: List<PricedItem?>?
)
