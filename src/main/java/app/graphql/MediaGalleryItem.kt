package app.graphql

data class MediaGalleryItem(
  val position: Int?,
  val url: String?,
  val label: String?
) {
  // Hashes in url, label, position order, not in constructor order.
  override fun hashCode(): Int {
    // Still consistent with equals, which compares the same three fields.
    var result = url?.hashCode() ?: 0
    result = result * 31 + (label?.hashCode() ?: 0)
    return result * 31 + (position?.hashCode() ?: 0)
  }

  override fun toString() = "Media_gallery1(url=$url, label=$label, position=$position)"
}
