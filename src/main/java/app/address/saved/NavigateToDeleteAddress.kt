/*
 * Plain data holder naming, by id, the address to delete.
 */
package app.address.saved

data class NavigateToDeleteAddress(
    val addressId: String
)
