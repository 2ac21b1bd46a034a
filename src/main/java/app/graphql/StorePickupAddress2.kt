/*
 * Holds a pickup store's name and address and the pickup person's name and phone number, all
 * nullable.
 */
package app.graphql

data class StorePickupAddress2(
  val storeName: String?,
  val address: String?,
  val pickupPersonName: String?,
  val pickupPersonPhoneNo: String?
) {
  override fun toString() = "Store_pickup_address(store_name=$storeName, address=$address, " +
      "pickupPerson_name=$pickupPersonName, pickupPerson_phoneNo=$pickupPersonPhoneNo)"
}
