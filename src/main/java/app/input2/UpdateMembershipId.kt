/*
 * Carries the edited membership-id TextFieldValue, text plus selection, as a CustomerCart event.
 */
package app.input2

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateMembershipId(val memberId: TextFieldValue) : CustomerCart()
