package app.profile.form

import e1.B_2

/**
 * Profile form event carrying the new membership id value.
 */
data class UpdateMembershipId(val memberId: B_2) : UpdateEvent()
