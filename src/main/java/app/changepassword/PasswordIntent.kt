package app.changepassword

/** What the change-password screen asks of ChangePasswordViewModel. */
abstract class PasswordIntent

/** Show or hide the current password. */
data class OldPasswordChanged(val isVisible: Boolean) : PasswordIntent()

/** Show or hide the new password. */
data class NewPasswordChanged(val isVisible: Boolean) : PasswordIntent()

/** Show or hide the confirmation. */
data class ConfirmPasswordChanged(val isVisible: Boolean) : PasswordIntent()

/** Change the password. */
object ChangePasswordSubmitted : PasswordIntent()

/** The screen's names for the visibility toggles. */
typealias UpdateCurrentPasswordVisible = OldPasswordChanged
typealias UpdateNewPasswordVisible = NewPasswordChanged
typealias UpdateConfirmPasswordVisible = ConfirmPasswordChanged

/** Sent by ChangePasswordViewModel once the password is changed. */
object ChangePasswordSuccessEvent
