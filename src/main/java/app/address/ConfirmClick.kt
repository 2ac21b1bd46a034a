/*
 * Action carrying the address text the user confirmed from the map.
 */
package app.address

data class ConfirmClick(
    val address: String
) : DeliveryAddressAction()
