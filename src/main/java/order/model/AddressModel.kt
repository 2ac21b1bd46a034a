/*
 * Holds a contact address; only id has a default, which is 1.
 */
package order.model

data class AddressModel(
    val id: Int = 1,
    val name: String,
    val address: String,
    val mobileNumber: String,
    val email: String,
)
