/*
 * Holds one gallery image's url and label, either of which may be null.
 */
package app.graphql

data class MediaGallery(
    val url: String?,
    val label: String?
) {
    override fun toString(): String = "Media_gallery(url=$url, label=$label)"
}
