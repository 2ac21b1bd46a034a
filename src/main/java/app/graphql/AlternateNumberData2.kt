/*
 * Holds one alternate phone number with its country code, alpha code and country name, all
 * nullable strings, and compares, hashes and prints instances by those four values.
 */
package app.graphql

public class AlternateNumberData2(
  public val countryCode: String?,
  public val countryAlphaCode: String?,
  public val number: String?,
  public val countryName: String?
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlternateNumberData2) return false
    if (countryCode != other.countryCode) return false
    if (countryAlphaCode != other.countryAlphaCode) return false
    if (number != other.number) return false
    if (countryName != other.countryName) return false
    return true
  }

  public override fun hashCode(): Int {
    // Fields are folded with multiplier 31 in the same order equals checks them, and a null string
    // adds 0.
    var __result = countryCode?.hashCode() ?: 0
    __result = 31 * __result + (countryAlphaCode?.hashCode() ?: 0)
    __result = 31 * __result + (number?.hashCode() ?: 0)
    __result = 31 * __result + (countryName?.hashCode() ?: 0)
    return __result
  }

  public override fun toString(): String {
    // The printed label is Alternate_number_data with snake_case keys, not the Kotlin class name.
    return "Alternate_number_data(country_code=" + countryCode + ", country_alpha_code=" +
        countryAlphaCode + ", number=" + number + ", country_name=" + countryName + ")"
  }
}
