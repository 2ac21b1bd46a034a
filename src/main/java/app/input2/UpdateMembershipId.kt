package app.input2

import e1.B_2

/**
 * Carries the new membership id field value.
 */
data class UpdateMembershipId(val memberId: B_2) : CustomerCart()
