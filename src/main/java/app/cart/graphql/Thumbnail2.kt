/*
 * Holds an optional image URL, printed by toString under the label Thumbnail.
 */
package app.cart.graphql

data class Thumbnail2(
    val url: String?
) {
    override fun toString(): String {
        return "Thumbnail(url=$url)"
    }
}
