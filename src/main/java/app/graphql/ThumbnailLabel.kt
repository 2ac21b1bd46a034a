/*
 * Holds a nullable url and label; toString prints them under the name Thumbnail2.
 */
package app.graphql

data class ThumbnailLabel(
    val url: String?,
    val label: String?
) {
    override fun toString(): String = "Thumbnail2(url=$url, label=$label)"
}
