/*
 * Holds the nullable status flag and message returned when a tip is set.
 */
package app.graphql

data class SetTip(
  val status: Boolean?,
  val message: String?
)
