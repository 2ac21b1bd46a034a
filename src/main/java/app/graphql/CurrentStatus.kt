/*
 * Holds a label, date and color, all nullable, compared and hashed field by field.
 */
package app.graphql

public class CurrentStatus(
  public val label: String?,
  public val date: String?,
  public val color: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentStatus) return false
    if (label != other.label) return false
    if (date != other.date) return false
    if (color != other.color) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = label.hashCode()
    result = result * 31 + date.hashCode()
    result = result * 31 + color.hashCode()
    return result
  }

  /**
   * Prints under the name Current_status rather than the class name, so log lines show that label.
   */
  public override fun toString(): String = "Current_status(label=$label, date=$date, color=$color)"
}
