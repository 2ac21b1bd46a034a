/*
 * Wraps an optional regular price. toString prints it under the label Price.
 */
package app.graphql

data class Price2(
    val regularPrice: RegularPrice10?
) {
    override fun toString(): String = "Price(regularPrice=$regularPrice)"
}
