/*
 * Holds a non-null list of product reviews whose entries may be null.
 */
package app.graphql

data class Reviews(
    val items: List<ProductReview?>
) {
    override fun toString(): String {
        return "Reviews(items=$items)"
    }
}
