package app.profile.form

import e1.B_2

/**
 * Profile form event carrying the new first-name field value.
 */
data class UpdateFirstName(val firstName: B_2) : UpdateEvent()
