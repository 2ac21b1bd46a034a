package app.address.delete

import e1.B_2

/**
 * The user updated the [street] field
 */
data class UpdateStreet(val street: B_2) : AddressAction()
