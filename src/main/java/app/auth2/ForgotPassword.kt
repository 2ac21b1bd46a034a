package app.auth2

import app.common.CardField

/** What the forgot-password screen sends to ForgotPasswordViewModel.handleIntent. */
abstract class ForgotPasswordEvent

/** The forgot-password screen: the mobile or email field, its dial code, and whether a request runs. */
data class ForgotPasswordUiState(
    val signInField: CardField = CardField(9),
    val dialCode: String = "+974",
    val loading: Boolean = false
)

/** Where ForgotPasswordViewModel sends the screen. */
abstract class ForgotPasswordNavigation

/** To the reset-password screen, for the mobile (with dial code) or email the OTP went to. */
data class NavigateToResetPassword(val mobileOrEmail: String) : ForgotPasswordNavigation()
