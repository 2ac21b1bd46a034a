/*
 * A profile update carrying the chosen Gender as its status.
 */
package app.cysaria

import app.model.Gender

data class UpdateGenderStatus(val status: Gender) : ProfileUpdate()
