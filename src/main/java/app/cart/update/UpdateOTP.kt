/*
 * Event that carries the one-time password the user typed.
 */
package app.cart.update

data class UpdateOTP(val otp: String) : CartEvent()
