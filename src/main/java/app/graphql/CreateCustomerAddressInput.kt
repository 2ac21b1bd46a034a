/*
 * Carries every part of a customer address as a nullable value, so a caller can fill only some of
 * them. toString prints each one under a snake_case key such as country_code or default_billing.
 */
package app.graphql

import app.domain.enums.CountryCode

data class CreateCustomerAddressInput(
  val id: Int?,
  val region: Region2?,
  val countryCode: CountryCode?,
  val countryName: String?,
  val street: List<String?>?,
  val telephone: String?,
  val postcode: String?,
  val city: String?,
  val newAddressCity: String?,
  val defaultShipping: Boolean?,
  val defaultBilling: Boolean?
) {
  override fun toString(): String =
      "CreateCustomerAddress(id=$id, region=$region, country_code=$countryCode, country_name=$countryName, street=$street, telephone=$telephone, postcode=$postcode, city=$city, new_address_city=$newAddressCity, default_shipping=$defaultShipping, default_billing=$defaultBilling)"
}
