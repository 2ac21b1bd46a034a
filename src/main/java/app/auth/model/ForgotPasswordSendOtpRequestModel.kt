/*
 * Request body with an email, a resend flag and a recaptchatoken that takes a fixed default when
 * omitted.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordSendOtpRequestModel(
    @SerializedName("email")
    val email:String,
    @SerializedName("isResend")
    val isResend:Boolean,
    @SerializedName("recaptchatoken")
    val recaptchatoken:String = "ab"
)
