/*
 * Holds nullable order detail items plus a required __typename, which toString prints.
 */
package app.graphql

data class GuestOrderDetails2(
  val items: List<OrderDetails2?>?,
  val typename: String
) {
  override fun toString(): String = "GuestOrderDetails(items=$items, __typename=$typename)"
}
