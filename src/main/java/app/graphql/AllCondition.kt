/*
 * Holds one condition's id, payer, position and label, all nullable, with hash and text forms
 * written by hand.
 */
package app.graphql

data class AllCondition(
    val conditionId: Int?,
    val payer: Int?,
    val position: Int?,
    val label: String?
) {
  override fun hashCode(): Int {
    // Fields are mixed in the order id, label, payer, position. A null counts as 0, so an all-null
    // condition hashes to 0.
    var result = conditionId?.hashCode() ?: 0
    result = result * 31 + (label?.hashCode() ?: 0)
    result = result * 31 + (payer?.hashCode() ?: 0)
    result = result * 31 + (position?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "AllCondition(condition_id=$conditionId, label=$label, payer=$payer, position=$position)"
}
