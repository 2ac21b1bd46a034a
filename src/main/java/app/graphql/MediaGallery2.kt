/*
 * Holds one media gallery entry with a nullable url and label.
 */
package app.graphql

data class MediaGallery2 (
    val url: String?,
    val label: String?,
) {
    override fun toString(): String = "Media_gallery(url=$url, label=$label)"
}
