/*
 * Holds a shipping address with contact details, coordinates and the chosen and available shipping
 * methods.
 */
package app.cart.graphql

import java.util.ArrayList

/**
 * Only firstname, street, city and country are non-null. Street may still contain null lines, and
 * every other field accepts null.
 */
data class ShippingAddress(
    val firstname: String,
    val lastname: String?,
    val street: List<String?>,
    val city: String,
    val newAddressCity: String?,
    val regionName: String?,
    val region: SelectedRegion2?,
    val country: Country3,
    val telephone: String?,
    val otherInstructions: String?,
    val alternateNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val typeOfAddress: Int?,
    val selectedShippingMethod: SelectedShippingMethod?,
    val availableShippingMethods: List<AvailableShippingMethod2?>?
) {
    /**
     * Labels fields in snake_case under the name Shipping_address, so logged text differs from the
     * property names.
     */
    override fun toString(): String =
        "Shipping_address(firstname=$firstname, lastname=$lastname, street=$street, city=$city, " +
            "new_address_city=$newAddressCity, region_name=$regionName, region=$region, country=$country, " +
            "telephone=$telephone, other_instructions=$otherInstructions, alternate_number=$alternateNumber, " +
            "latitude=$latitude, longitude=$longitude, type_of_address=$typeOfAddress, " +
            "selected_shipping_method=$selectedShippingMethod, available_shipping_methods=$availableShippingMethods)"
}
