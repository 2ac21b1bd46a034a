package app.input2

import e1.B_2

/**
 * Carries the new first-name field value.
 */
data class UpdateFirstName(val firstName: B_2) : CustomerCart()
