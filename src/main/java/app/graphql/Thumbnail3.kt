/*
 * Holds a thumbnail's optional URL and label.
 */
package app.graphql

data class Thumbnail3(
    val url: String?,
    val label: String?
) {
    override fun toString(): String {
        return "Thumbnail(url=$url, label=$label)"
    }
}
