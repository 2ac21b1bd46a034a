package app.address.delete

import e1.B_2

/**
 * UpdateActionMapper selector 0 builds this only for text of at most 50 characters.
 */
data class UpdateEmailAddress(val email: B_2) : AddressAction()
