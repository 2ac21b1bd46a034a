/*
 * Holds four nullable parts of a telephone number and compares them by value.
 */
package app.graphql

class TelephoneNumberData2(
  val countryCode: String?,
  val number: String?,
  val countryAlphaCode: String?,
  val countryName: String?,
) {
  /**
   * Prints the schema's snake_case field names under the label Telephone_number_data.
   */
  override fun toString(): String =
      "Telephone_number_data(country_code=$countryCode, number=$number, " +
      "country_alpha_code=$countryAlphaCode, country_name=$countryName)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TelephoneNumberData2) return false

    if (countryCode != other.countryCode) return false
    if (number != other.number) return false
    if (countryAlphaCode != other.countryAlphaCode) return false
    if (countryName != other.countryName) return false

    return true
  }

  /**
   * Uses the same four fields as equals, so equal objects hash alike; null fields add 0.
   */
  override fun hashCode(): Int {
    var __h = 0
    __h = 31 * __h + countryCode.hashCode()
    __h = 31 * __h + number.hashCode()
    __h = 31 * __h + countryAlphaCode.hashCode()
    __h = 31 * __h + countryName.hashCode()

    return __h
  }
}
