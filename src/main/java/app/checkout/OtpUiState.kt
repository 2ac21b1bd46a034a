package app.checkout

import app.model.CartDetailsModel
import app.model.DeliveryOption
import app.navigation.AccountScreen

/**
 * UI state of the OTP verification screen.
 *
 * @property fromScreen The screen from which the OTP screen was opened.
 * @property otp The OTP entered by the user.
 * @property currentTime The current value of the OTP timer.
 * @property isTimerRunning Whether the OTP countdown timer is running.
 * @property shouldStartSMSRetrieval Whether SMS retrieval should be started for the OTP.
 * @property otpErrorText The error message for the entered OTP.
 * @property otpValidState Whether the entered OTP is valid.
 * @property isGuest Whether the current user is a guest.
 * @property loading Whether the screen is loading.
 * @property isMobileOtp Whether the OTP is sent to a mobile number.
 * @property isWhatsAppOtp Whether the OTP is sent via WhatsApp.
 * @property mobileOrEmail The mobile number or email address the OTP was sent to.
 * @property cartMainData The cart details.
 * @property items The list of items.
 * @property isStorePickupEnable Whether store pickup is enabled.
 * @property deliveryMethod The selected delivery method.
 */
data class OtpUiState(
    val fromScreen: AccountScreen,
    val otp: String,
    val currentTime: Long,
    val isTimerRunning: Boolean,
    val shouldStartSMSRetrieval: Boolean,
    val otpErrorText: String,
    val otpValidState: Boolean,
    val isGuest: Boolean,
    val loading: Boolean,
    val isMobileOtp: Boolean,
    val isWhatsAppOtp: Boolean,
    val mobileOrEmail: String,
    val cartMainData: CartDetailsModel?,
    val items: List<Any?>,
    val isStorePickupEnable: Boolean?,
    val deliveryMethod: DeliveryOption?
)
