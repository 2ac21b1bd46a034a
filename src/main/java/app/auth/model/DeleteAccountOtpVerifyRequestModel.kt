/*
 * Request body for verifying an OTP; otp and value are required, while comment and reason default
 * to empty strings.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountOtpVerifyRequestModel(
    @SerializedName("comment")
    val comment: String = "",
    @SerializedName("otp")
    val otp: String,
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("value")
    val value: String
)
