package app.guest.ui

import app.common.CardField
import app.navigation.EntryPoint
import app.ui.screen.UserNavigationEvent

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
    val toastMessage: String?,
    /** The guest's email, for the OTP page. */
    val email: CardField = CardField(3))

/** Where GuestUserViewModel sends the guest mobile screen. */
abstract class GuestUserNavigation

/** To the OTP screen for the guest's mobile (dial code and number), keeping the delivery choice. */
data class NavigateToOtp(
    val dialCode: String,
    val mobile: String,
    val deliveryMethod: String,
    val isFromDeliveryAddress: Boolean,
    val guestEmail: String = "",
) : UserNavigationEvent.NavigateToOTP(mobile, guestEmail)
