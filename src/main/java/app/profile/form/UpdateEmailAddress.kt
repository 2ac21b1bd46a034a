package app.profile.form

import e1.B_2

/**
 * Profile form event carrying the new email field value.
 */
data class UpdateEmailAddress(val email: B_2) : UpdateEvent()
