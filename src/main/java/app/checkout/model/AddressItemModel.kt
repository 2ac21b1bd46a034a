/*
 * Holds one address entry; id defaults to 1 and isSelected to false.
 */
package app.checkout.model

data class AddressItemModel(
    val id: Int? = 1,
    val name: String?,
    val address: String?,
    val phoneNumber: String?,
    val addressType: String?,
    val isSelected: Boolean = false
)
