package app.graphql

/**
 * * Telephone Number object
 * @constructor
 * @param countryCode
 * @param number
 * @param countryAlphaCode
 * @param countryName
 * @param countryFlag
 */
data class TelephoneNumberData(
    val countryCode: String?,
    val number: String?,
    val countryAlphaCode: String?,
    val countryName: String?,
    val countryFlag: String?
) {
    /**
     * Every field is nullable, so any part may print as "null", even number.
     */
    override fun toString(): String =
        "Telephone_number_data(country_code=$countryCode, number=$number, country_alpha_code=$countryAlphaCode, " +
            "country_name=$countryName, country_flag=$countryFlag)"
}
