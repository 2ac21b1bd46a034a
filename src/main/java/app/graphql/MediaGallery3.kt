/*
 * Holds a nullable url and label for one media gallery entry.
 */
package app.graphql

data class MediaGallery3(
    val url: String?,
    val label: String?,
) {
    override fun toString(): String = "Media_gallery(url=$url, label=$label)"
}
