/*
 * Holds one address record from GraphQL data, with every field nullable so a partial response
 * still builds an instance. Besides the postal fields it carries coordinates, a numeric address
 * type and nested region and phone-number objects.
 */
package app.graphql

import app.domain.enums.CountryCode

data class Address2(
  val id: Int?,
  val city: String?,
  val newAddressCity: String?,
  val countryCode: CountryCode?,
  val defaultBilling: Boolean?,
  val defaultShipping: Boolean?,
  val firstname: String?,
  val lastname: String?,
  val postcode: String?,
  val street: List<String?>?,
  val telephone: String?,
  val latitude: Double?,
  val longitude: Double?,
  val countryName: String?,
  val regionName: String?,
  val region: Region?,
  val typeOfAddress: Int?,
  val otherInstructions: String?,
  val telephoneNumberData: TelephoneNumberData?,
  val alternateNumberData: AlternateNumberData?,
) {
  /**
   * Prints every field with snake_case keys under the label Address, so log output follows the
   * GraphQL field names.
   */
  override fun toString(): String =
    "Address(id=$id, city=$city, new_address_city=$newAddressCity, country_code=$countryCode" +
      ", default_billing=$defaultBilling, default_shipping=$defaultShipping, firstname=$firstname, lastname=$lastname" +
      ", postcode=$postcode, street=$street, telephone=$telephone, latitude=$latitude, longitude=$longitude" +
      ", country_name=$countryName, region_name=$regionName, region=$region, type_of_address=$typeOfAddress" +
      ", other_instructions=$otherInstructions, telephone_number_data=$telephoneNumberData" +
      ", alternate_number_data=$alternateNumberData)"
}
