/*
 * Cart event passing the dial code and mobile number as separate strings.
 */
package app.cart.actions

data class NavigateToDeliveryAddress(
    val dialCode: String,
    val mobile: String,
) : CartEvent()
