package app.address.delete

import e1.B_2

/**
 * The user updated the [mobile] field
 */
data class UpdatePhoneNumber(val mobile: B_2) : AddressAction()
