/*
 * Outcome of OTP verification, with an optional token and customer profile.
 */
package app.auth.model

data class RegistrationOtpVerifyResponseModel(
    val token: String? = "",
    val status: Boolean?,
    val message: String?,
    val customer: MukkafaCustomerModel? = null,
    val isMukkafaMember: Boolean?
)
