/*
 * Response pairing a non-nullable status flag with an optional message string.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordSendOtpResponseModel(
    @SerializedName("status")
    val status:Boolean,
    @SerializedName("message")
    val message:String?,
)
