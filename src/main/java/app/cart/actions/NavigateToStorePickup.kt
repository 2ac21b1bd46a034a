/*
 * Cart event with dial code, mobile, and a billing-address flag typed as String.
 */
package app.cart.actions

data class NavigateToStorePickup(
    val dialCode: String,
    val mobile: String,
    val isBillingAddressAvailable: String,
) : CartEvent()
