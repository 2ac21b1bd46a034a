/*
 * Holds a store-pickup destination: the store name, the address, and the pickup person's name and
 * phone number, each optional, with value equality across all four.
 */
package app.graphql

class StorePickupAddress(
 val storeName: String?,
 val address: String?,
 val pickupPersonName: String?,
 val pickupPersonPhoneNo: String?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is StorePickupAddress) return false
  if (this.storeName != other.storeName) return false
  if (this.address != other.address) return false
  if (this.pickupPersonName != other.pickupPersonName) return false
  if (this.pickupPersonPhoneNo != other.pickupPersonPhoneNo) return false
  return true
 }

 override fun hashCode(): Int {
  // Each step multiplies by 31 before adding the next field, so the same value in different fields
  // gives different hashes. For example, storeName "A" with a null address hashes differently from
  // a null storeName with address "A".
  var result = storeName?.hashCode() ?: 0
  result = 31 * result + (address?.hashCode() ?: 0)
  result = 31 * result + (pickupPersonName?.hashCode() ?: 0)
  result = 31 * result + (pickupPersonPhoneNo?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String = "Store_pickup_address(store_name=$storeName, address=$address, " +
   "pickupPerson_name=$pickupPersonName, pickupPerson_phoneNo=$pickupPersonPhoneNo)"
}
