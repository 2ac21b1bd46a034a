/*
 * Holds a cart shipping address: contact names and telephones, street lines, city and region,
 * country, map coordinates, an address type number, and the selected and available shipping
 * methods. Only firstname, street, city and country are non-null. The street list itself may hold
 * null lines, and the available methods list may be null or contain null entries.
 */
package app.cart.graphql

data class ShippingAddress2(
    val customerAddressId: Int?,
    val firstname: String,
    val lastname: String?,
    val street: List<String?>,
    val city: String,
    val newAddressCity: String?,
    val regionName: String?,
    val region: Region3?,
    val country: Country2,
    val telephone: String?,
    val otherInstructions: String?,
    val alternateNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val typeOfAddress: Int?,
    val selectedShippingMethod: SelectedShippingMethod2?,
    val availableShippingMethods: List<AvailableShippingMethod?>?,
) {
    /**
     * Every field is printed under its snake_case label, including both shipping method fields.
     */
    override fun toString(): String =
        "Shipping_address(customer_address_id=$customerAddressId, firstname=$firstname, lastname=$lastname, " +
            "street=$street, city=$city, new_address_city=$newAddressCity, region_name=$regionName, " +
            "region=$region, country=$country, telephone=$telephone, other_instructions=$otherInstructions, " +
            "alternate_number=$alternateNumber, latitude=$latitude, longitude=$longitude, " +
            "type_of_address=$typeOfAddress, selected_shipping_method=$selectedShippingMethod, " +
            "available_shipping_methods=$availableShippingMethods)"
}
