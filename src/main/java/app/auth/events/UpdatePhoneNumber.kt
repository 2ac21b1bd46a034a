package app.auth.events

import e1.TextValue

/**
 * Data class; events holding equal TextValue instances compare equal.
 */
data class UpdatePhoneNumber(val mobile: TextValue) : AuthEvent()
