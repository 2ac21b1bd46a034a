/*
 * Holds the fields selected by the PickupFormOutput query field: the customer's name, email and
 * phone, and the pickup store's name, address, image and id, all nullable.
 */
package app.graphql

data class PickupFormOutput(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val storePickupName: String?,
    val storePickupAddress: String?,
    val image: String?,
    val storePickupId: String?,
) {
    /**
     * Prints the GraphQL snake_case field names so the log output matches the query text.
     */
    override fun toString(): String =
        "PickupFormOutput(first_name=$firstName, last_name=$lastName, email=$email, phone_number=$phoneNumber" +
            ", store_pickup_name=$storePickupName, store_pickup_address=$storePickupAddress, image=$image" +
            ", store_pickup_id=$storePickupId)"
}
