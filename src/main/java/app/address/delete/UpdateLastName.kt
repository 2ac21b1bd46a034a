package app.address.delete

import e1.B_2

/**
 * The user updated the [lastName] field
 */
data class UpdateLastName(val lastName: B_2) : AddressAction()
