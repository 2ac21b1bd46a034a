/*
 * Holds a billing address; hashCode and toString both walk the fields with street second after the
 * names.
 */
package app.graphql

data class BillingAddress(
    val firstname: String,
    val lastname: String?,
    val postcode: String?,
    val region: String?,
    val telephone: String?,
    val street: List<String?>,
) {
    // Hashes in schema field order (street before postcode), not constructor order.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, so
        // reordering steps changes the result; all six fields the generated equals compares are
        // included, so equal addresses still hash equally.
        var result = firstname.hashCode()
        result = result * 31 + (lastname?.hashCode() ?: 0)
        result = result * 31 + street.hashCode()
        result = result * 31 + (postcode?.hashCode() ?: 0)
        result = result * 31 + (region?.hashCode() ?: 0)
        result = result * 31 + (telephone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Billing_address(firstname=$firstname, lastname=$lastname, street=$street, postcode=$postcode, region=$region, telephone=$telephone)"
}
