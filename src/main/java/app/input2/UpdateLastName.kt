package app.input2

import e1.B_2

/**
 * Carries the new last-name field value.
 */
data class UpdateLastName(val lastName: B_2) : CustomerCart()
