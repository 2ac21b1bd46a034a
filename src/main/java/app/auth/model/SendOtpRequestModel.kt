/*
 * Holds a non-null mobile string with the isResend and isWhatsapp flags, all required.
 */
package app.auth.model

data class SendOtpRequestModel(
    val isResend: Boolean,
    val mobile: String,
    val isWhatsapp: Boolean,
)
