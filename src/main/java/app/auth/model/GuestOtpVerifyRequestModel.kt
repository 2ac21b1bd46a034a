/*
 * Request body pairing a mobile number with the OTP to verify.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class GuestOtpVerifyRequestModel(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("otp")
    val otp: String
)
