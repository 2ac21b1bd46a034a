/*
 * Holds a shipping address in which street is the only field that cannot be null.
 */
package order.model

data class ShippingAddressModel(
    val firstName: String?,
    val lastName: String?,
    val street: String,
    val city: String?,
    val mobileNumber: String?,
    val area: String?,
    val postCode: String?,
    val typeOfAddress: Int?,
    val region: String?,
)
