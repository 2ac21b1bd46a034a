/*
 * Carries the chosen YesNo membership answer as a CustomerCart event, and it cannot be null.
 */
package app.input2

import app.model.YesNo

data class UpdateMembershipStatus(val status: YesNo) : CustomerCart()
