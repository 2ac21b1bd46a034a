/*
 * Holds a phone number with its country code, alpha code, name and flag, each a nullable string,
 * so any part may be absent.
 */
package app.graphql

data class MobileNumberData3(
    val countryCode: String?,
    val countryAlphaCode: String?,
    val number: String?,
    val countryName: String?,
    val countryFlag: String?
) {
    // Printed with the schema's type and field names.
    override fun toString(): String =
        "Mobile_number_data(country_code=$countryCode, country_alpha_code=$countryAlphaCode, number=$number, country_name=$countryName, country_flag=$countryFlag)"
}
