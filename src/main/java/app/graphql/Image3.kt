/*
 * Holds an image URL and label, both nullable; toString prints them under the name Image.
 */
package app.graphql

data class Image3(
    val url: String?,
    val label: String?
) {
    override fun toString(): String =
        "Image(url=$url, label=$label)"
}
