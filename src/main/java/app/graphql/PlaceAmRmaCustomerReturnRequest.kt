/*
 * Holds the nullable request id returned for a placed return request.
 */
package app.graphql

data class PlaceAmRmaCustomerReturnRequest(
  val requestId: Int?
) {
  override fun toString() = "PlaceAmRmaCustomerReturnRequest(request_id=$requestId)"
}
