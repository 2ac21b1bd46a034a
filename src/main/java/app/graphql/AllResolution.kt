/*
 * Holds one resolution entry as four nullable fields with value semantics: two instances are equal
 * when every field matches, and hashCode and toString use those same fields.
 */
package app.graphql

public class AllResolution(
  public val resolutionId: Int?,
  public val status: Int?,
  public val position: Int?,
  public val label: String?
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AllResolution) return false
    if (resolutionId != other.resolutionId) return false
    if (label != other.label) return false
    if (status != other.status) return false
    if (position != other.position) return false
    return true
  }

 public override fun hashCode(): Int {
    // A null Int adds 0, so an entry whose fields are all null hashes to 0.
    var __result = resolutionId ?: 0
    __result = 31 * __result + (label?.hashCode() ?: 0)
    __result = 31 * __result + (status ?: 0)
    __result = 31 * __result + (position ?: 0)
    return __result
  }

  public override fun toString(): String {
    return "AllResolution(resolution_id=" + resolutionId + ", label=" + label + ", status=" +
        status + ", position=" + position + ")"
  }
}
