/*
 * Immutable navigation event carrying a dial code (default "+974"), an optional mobile number and
 * a billing-availability string.
 */
package app.cart2

data class NavigateToStorePickup(
    val dialCode: String = "+974",
    val mobile: String?,
    val isBillingAddressAvailable: String,
) : NavigationEvent()
