package app.address.delete

import e1.B_2

/**
 * The user updated the [country] field
 */
data class UpdateCountry(val country: B_2) : AddressAction()
