package app.input2

import e1.B_2

/**
 * Carries the new email field value for the registration form.
 */
data class UpdateEmailAddress(
    val email: B_2
) : CustomerCart()
