/*
 * Holds a nullable message and a nullable status flag, with no behavior.
 */
package app.graphql

data class SendLoginOtp(
    val message: String?,
    val status: Boolean?,
)
