/*
 * Pairs a non-null Boolean status with a message that may be null.
 */
package app.auth.model

data class ResetPasswordResponseModel(val status: Boolean, val message: String?)
