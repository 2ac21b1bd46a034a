/*
 * Holds the fields of a customer address to update: name, street lines, city, postcode, country,
 * region, phone numbers, address type, instructions, coordinates, and default-billing and
 * default-shipping flags, all nullable.
 */
package app.graphql

import app.domain.enums.CountryCode

/**
 * Equality covers all 20 properties, and the Double coordinates compare with equals, so NaN equals
 * NaN while 0.0 and -0.0 are not equal.
 */
data class UpdateCustomerAddress(
    val id: Int?,
    val firstname: String?,
    val lastname: String?,
    val street: List<String?>?,
    val city: String?,
    val newAddressCity: String?,
    val postcode: String?,
    val countryName: String?,
    val region: Region3?,
    val telephone: String?,
    val telephoneNumberData: TelephoneNumberData2?,
    val alternateNumber: String?,
    val alternateNumberData: AlternateNumberData2?,
    val countryCode: CountryCode?,
    val typeOfAddress: Int?,
    val otherInstructions: String?,
    val latitude: Double?,
    val longitude: Double?,
    val defaultBilling: Boolean?,
    val defaultShipping: Boolean?
) {
    /**
     * Prints snake_case field names such as new_address_city rather than the Kotlin property
     * names.
     */
    override fun toString(): String =
        "UpdateCustomerAddress(id=$id, firstname=$firstname, lastname=$lastname, street=$street, city=$city" +
            ", new_address_city=$newAddressCity, postcode=$postcode, country_name=$countryName, region=$region" +
            ", telephone=$telephone, telephone_number_data=$telephoneNumberData, alternate_number=$alternateNumber" +
            ", alternate_number_data=$alternateNumberData, country_code=$countryCode, type_of_address=$typeOfAddress" +
            ", other_instructions=$otherInstructions, latitude=$latitude, longitude=$longitude" +
            ", default_billing=$defaultBilling, default_shipping=$defaultShipping)"
}
