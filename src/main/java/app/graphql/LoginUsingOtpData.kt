package app.graphql

/**
 * loginUsingOtp is nullable, so callers must handle a response without it.
 */
data class LoginUsingOtpData(val loginUsingOtp: LoginUsingOtp?) : M5.s_2 {
    override fun toString(): String = "Data(loginUsingOtp=$loginUsingOtp)"
}
