package app.profile.form

import e1.B_2

/**
 * Profile form event carrying the new last-name field value.
 */
data class UpdateLastName(val lastName: B_2) : UpdateEvent()
