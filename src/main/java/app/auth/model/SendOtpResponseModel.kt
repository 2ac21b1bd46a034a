/*
 * Every field is nullable, and isUserExist defaults to false and statusCode to null.
 */
package app.auth.model

data class SendOtpResponseModel(
    val success: Boolean?,
    val isUserExist: Boolean? = false,
    val message: String?,
    val statusCode: Int? = null,
)
