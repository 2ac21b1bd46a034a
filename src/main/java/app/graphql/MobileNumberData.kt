/*
 * Holds a phone number with its country code, alpha code, country name and flag, all nullable, and
 * toString prints snake_case names under Mobile_number_data.
 */
package app.graphql

data class MobileNumberData(
    val countryCode: String?,
    val countryAlphaCode: String?,
    val number: String?,
    val countryName: String?,
    val countryFlag: String?
) {
    override fun toString(): String {
        return "Mobile_number_data(country_code=$countryCode, country_alpha_code=$countryAlphaCode, number=$number, country_name=$countryName, country_flag=$countryFlag)"
    }
}
