/*
 * Holds an image URL and its label. Either one may be null.
 */
package app.graphql

data class ImageData(
    val url: String?,
    val label: String?
) {
    override fun toString(): String = "Image(url=$url, label=$label)"
}
