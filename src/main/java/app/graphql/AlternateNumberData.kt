/*
 * Holds five nullable strings for an alternate number and its country details, and defines
 * equality, hashing and printing over all five, so two instances with the same values behave as
 * the same key in sets and maps.
 */
package app.graphql

class AlternateNumberData ( val countryCode: String?, val number: String?, val countryAlphaCode: String?, val countryName: String?, val countryFlag: String? ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AlternateNumberData) return false
        if(countryCode != other.countryCode) return false
        if(number != other.number) return false
        if(countryAlphaCode != other.countryAlphaCode) return false
        if(countryName != other.countryName) return false
        if(countryFlag != other.countryFlag) return false
        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + next; a null field adds 0,
     * so an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var __result = countryCode.hashCode()
        __result = 31 * __result + number.hashCode()
        __result = 31 * __result + countryAlphaCode.hashCode()
        __result = 31 * __result + countryName.hashCode()
        __result = 31 * __result + countryFlag.hashCode()
        return __result
    }

    /**
     * The printed label and keys use the snake_case form, not the Kotlin names.
     */
    override fun toString(): String =
            "Alternate_number_data(country_code=$countryCode, number=$number, country_alpha_code=$countryAlphaCode, country_name=$countryName, country_flag=$countryFlag)"
}
