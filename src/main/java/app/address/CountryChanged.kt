/*
 * Action reporting a chosen country, whose value may be null.
 */
package app.address

data class CountryChanged(
    val country: String?
) : DeliveryAddressAction()
