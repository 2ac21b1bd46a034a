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

/** Where GuestUserViewModel sends the guest mobile screen. */
abstract class GuestUserNavigation

/** To the OTP screen for the guest's mobile (dial code and number), keeping the delivery choice. */
data class NavigateToOtp(
    val dialCode: String,
    val mobile: String,
    val deliveryMethod: String,
    val isFromDeliveryAddress: Boolean
) : GuestUserNavigation()
