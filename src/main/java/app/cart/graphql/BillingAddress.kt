/*
 * Holds a billing address where only firstname, street, city and country are required; the street
 * list may contain null lines, and coordinates are optional.
 */
package app.cart.graphql

data class BillingAddress(
    val firstname: String,
    val lastname: String?,
    val street: List<String?>,
    val city: String,
    val newAddressCity: String?,
    val regionName: String?,
    val region: Region1?,
    val country: Country,
    val telephone: String?,
    val otherInstructions: String?,
    val alternateNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val typeOfAddress: Int?
)
