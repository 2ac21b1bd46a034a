/*
 * Holds the reply to an OTP send request: a message and a status flag, both of which may be null.
 */
package app.graphql

data class SendVerificationOtp(
    val message: String?,
    val status: Boolean?,
)
