package app.profile.form

import e1.B_2

/**
 * Profile form event carrying the new phone number value.
 */
data class UpdatePhoneNumber(val mobile: B_2) : UpdateEvent()
