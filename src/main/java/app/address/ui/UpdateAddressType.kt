/*
 * An UpdateAction subtype that carries the chosen AddressType value.
 */
package app.address.ui

import app.checkout.model.AddressType

data class UpdateAddressType(val addressType: AddressType) : UpdateAction()
