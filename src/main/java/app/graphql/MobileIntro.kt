/*
 * Holds one intro entry made of an optional numeric id and optional content text. Each field may
 * be null and then hashes as 0, and toString prints the value as GetMobileIntro.
 */
package app.graphql

class MobileIntro(
    val introId: Int?,
    val content: String?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MobileIntro) return false
    if (introId != other.introId) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    var result = introId?.hashCode() ?: 0
    result = 31 * result + (content?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "GetMobileIntro(id=$introId, content=$content)"
}
