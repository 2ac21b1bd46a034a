package app.graphql

import com.apollographql.apollo3.api.Mutation
class PlaceAmRmaCustomerReturnRequestData(
  val placeAmRmaCustomerReturnRequest: PlaceAmRmaCustomerReturnRequest?
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PlaceAmRmaCustomerReturnRequestData) {
      return false
    }

    if (placeAmRmaCustomerReturnRequest != other.placeAmRmaCustomerReturnRequest) {
      return false
    }
    return true
  }

  override fun hashCode(): Int =
      placeAmRmaCustomerReturnRequest?.hashCode() ?: 0

  /**
   * The printed label is Data, the same as in the other Mutation.Data wrappers, so only the field name
   * tells them apart in logs.
   */
  override fun toString(): String =
      "Data(placeAmRmaCustomerReturnRequest=${placeAmRmaCustomerReturnRequest})"
}
