package app.address.ui

import text.TextValue

/**
 * Wraps the email TextValue; this class makes no format check.
 */
data class UpdateEmailAddress(val email: TextValue) : UpdateAction()
