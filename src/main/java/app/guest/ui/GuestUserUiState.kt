package app.guest.ui

import app.common.CardField
import app.navigation.EntryPoint

/**
 * dialCode and toastMessage may be null; every other field must be set.
 */
data class GuestUserUiState(
    val fromScreen: EntryPoint,
    val dialCode: String?,
    val showGmsPhoneNumber: Boolean,
    val signInField: CardField,
    val loading: Boolean,
    val isFromDeliveryAddress: Boolean,
    val toastMessage: String?)
