/*
 * Input event that carries an OTP value as a plain string.
 */
package app.checkout

data class UpdateOTP(val otp: String) : InputEvent()
