/*
 * Splits a phone number into country code, alphabetic country code, local number, country name and
 * flag, each a nullable string.
 */
package app.graphql

data class MobileNumberData2(
    val countryCode: String?,
    val countryAlphaCode: String?,
    val number: String?,
    val countryName: String?,
    val countryFlag: String?,
) {
    override fun toString(): String =
        "Mobile_number_data(country_code=$countryCode, country_alpha_code=$countryAlphaCode, number=$number, " +
            "country_name=$countryName, country_flag=$countryFlag)"
}
