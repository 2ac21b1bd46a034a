/*
 * Immutable state of one login screen; as a data class it compares by value and supports copy with
 * changed fields.
 */
package app.auth.events

import app.common.CardField
import app.navigation.EntryPoint

data class LoginUiState(
    val fromScreen: EntryPoint,
    val isGuest: Boolean,
    val dialCode: String?,
    val showGmsPhoneNumber: Boolean,
    val signInField: CardField,
    val loading: Boolean,
    val toastMessage: String?,
    val prefillEmail: String?
)
