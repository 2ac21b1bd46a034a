package app.address.delete

import e1.B_2

/**
 * Data class equality and hashing compare only the wrapped text value.
 */
data class UpdateAdditionalInstructions(
    val additionalInstructions: B_2
) : AddressAction()
