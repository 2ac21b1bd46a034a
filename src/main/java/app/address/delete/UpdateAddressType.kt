/*
 * Action holding the chosen AddressType, compared by value as a data class.
 */
package app.address.delete

import app.checkout.model.AddressType

data class UpdateAddressType(
    val addressType: AddressType
) : AddressAction()
