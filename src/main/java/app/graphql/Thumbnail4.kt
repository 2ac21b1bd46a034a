/*
 * Holds an image's optional url and label. equals compares both, and hashCode is 31 times url's
 * hash plus label's hash, with nulls counting as 0.
 */
package app.graphql

class Thumbnail4(
 val url: String?,
 val label: String?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is Thumbnail4) return false
  if (this.url != other.url) return false
  if (this.label != other.label) return false
  return true
 }

 override fun hashCode(): Int {
  var result = url?.hashCode() ?: 0
  result = 31 * result + (label?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String = "Thumbnail(url=$url, label=$label)"
}
