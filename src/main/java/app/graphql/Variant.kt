/*
 * Pairs a variant's nullable attribute list with its nullable product.
 */
package app.graphql

data class Variant(
    val attributes: List<Attribute?>?,
    val product: Product2?
) {
    override fun toString(): String = "Variant(attributes=$attributes, product=$product)"
}
