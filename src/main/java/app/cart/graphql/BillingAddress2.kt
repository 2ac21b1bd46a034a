/*
 * Holds a billing address as an immutable value in which only firstname, street, city and country
 * are required, and the street list may hold null lines.
 */
package app.cart.graphql

data class BillingAddress2(
    val firstname: String,
    val lastname: String?,
    val street: List<String?>,
    val city: String,
    val newAddressCity: String?,
    val regionName: String?,
    val region: Region?,
    val country: CountryOption,
    val telephone: String?,
    val otherInstructions: String?,
    val alternateNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val typeOfAddress: Int?
) {
    /**
     * Replaces the generated data-class text with the label Billing_address and snake_case field
     * names; equals and hashCode stay generated.
     */
    override fun toString(): String {
        return "Billing_address(firstname=$firstname, lastname=$lastname, street=$street, city=$city, new_address_city=$newAddressCity, region_name=$regionName, region=$region, country=$country, telephone=$telephone, other_instructions=$otherInstructions, alternate_number=$alternateNumber, latitude=$latitude, longitude=$longitude, type_of_address=$typeOfAddress)"
    }
}
