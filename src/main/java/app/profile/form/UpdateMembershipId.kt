/*
 * An UpdateEvent carrying the member id field's TextFieldValue, text plus selection.
 */
package app.profile.form

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateMembershipId(val memberId: TextFieldValue) : UpdateEvent()
