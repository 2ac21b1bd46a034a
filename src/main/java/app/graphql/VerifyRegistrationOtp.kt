/*
 * Holds a nullable Boolean status and a nullable message string.
 */
package app.graphql

data class VerifyRegistrationOtp(
    val status: Boolean?,
    val message: String?
)
