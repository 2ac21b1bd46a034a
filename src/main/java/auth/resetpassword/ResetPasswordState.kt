package auth.resetpassword

import app.common.CardField

/**
 * The reset-password screen: the emailed code, the resend countdown (seconds left, running), the
 * new password and whether a request runs.
 */
data class ResetPasswordState(
    val otp: CardField = CardField(7),
    val currentTime: Long = 0L,
    val isTimerRunning: Boolean = false,
    val password: CardField = CardField(8),
    val passwordVisible: Boolean = false,
    val loading: Boolean = false
)

/** What the reset-password screen sends to ResetPasswordViewModel.handleIntent. */
abstract class ResetPasswordIntent

data class UpdateResetOtp(val otp: String) : ResetPasswordIntent()

data class UpdateNewPassword(val password: String) : ResetPasswordIntent()

data class UpdateNewPasswordVisibility(val passwordVisible: Boolean) : ResetPasswordIntent()

/** Reset the password with the code. */
object SubmitResetPassword : ResetPasswordIntent()

/** Send the code again. */
object ResendResetOtp : ResetPasswordIntent()
