/*
 * Carries a non-null status flag and an optional message string.
 */
package app.account.model

data class LogoutResponseModel(
    val status: Boolean,
    val message: String?
)
