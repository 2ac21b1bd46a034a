package app.address.ui

import text.TextValue

/**
 * The phone value is exposed as mobile, not as phoneNumber.
 */
data class UpdatePhoneNumber(val mobile: TextValue) : UpdateAction()
