package app.cart.update

import app.input.MobileNumber

/**
 * Data class, so two events with equal mobile values are equal.
 */
data class UpdatePhoneNumber(val mobile: MobileNumber) : CartEvent()
