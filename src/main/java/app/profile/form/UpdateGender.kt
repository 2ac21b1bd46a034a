/*
 * An UpdateEvent carrying the Gender value just chosen on the form.
 */
package app.profile.form

import app.account.model.Gender

data class UpdateGender(val gender: Gender) : UpdateEvent()
