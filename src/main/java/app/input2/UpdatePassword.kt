package app.input2

import e1.B_2

/**
 * Carries the new password field value.
 */
data class UpdatePassword(
    val password: B_2
) : CustomerCart()
