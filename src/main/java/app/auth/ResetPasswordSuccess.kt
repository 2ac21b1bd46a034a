package app.auth

/** The password was reset; [message] is the server's confirmation. The screen goes to sign-in. */
data class ResetPasswordSuccess(val message: String)
