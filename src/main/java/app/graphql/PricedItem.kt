/*
 * Pairs a cart item id with its optional prices block.
 */
package app.graphql

data class PricedItem(
    val id: String,
    val prices: ProductPrices?
) {
    override fun toString(): String = "Item(id=$id, prices=$prices)"
}
