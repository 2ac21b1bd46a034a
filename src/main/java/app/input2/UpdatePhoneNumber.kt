package app.input2

import e1.B_2

/**
 * Carries the new mobile number field value.
 */
data class UpdatePhoneNumber(
    val mobile: B_2
) : CustomerCart()
