package app.graphql

/**
 * Every field may be null. toString labels use the schema spelling, e.g. pickupPerson_name.
 */
data class StorePickupAddress3(
    val storeName: String?,
    val address: String?,
    val pickupPersonName: String?,
    val pickupPersonPhoneNo: String?
) {
    // Printed with the schema's type and field names
    override fun toString(): String =
        "Store_pickup_address(store_name=$storeName, address=$address, pickupPerson_name=$pickupPersonName, pickupPerson_phoneNo=$pickupPersonPhoneNo)"
}
