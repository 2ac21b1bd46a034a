package app.address.delete

import e1.B_2

/**
 * The user updated the [firstName] field
 */
data class UpdateFirstName(val firstName: B_2) : AddressAction()
