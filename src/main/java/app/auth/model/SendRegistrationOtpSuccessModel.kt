/*
 * Holds nullable success, message and statusCode, and statusCode is null when omitted.
 */
package app.auth.model

data class SendRegistrationOtpSuccessModel(
    val success: Boolean?,
    val message: String?,
    val statusCode: Int? = null,
)
