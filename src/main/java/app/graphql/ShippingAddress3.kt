/*
 * Holds a shipping address. Only firstname and the street list are non-null, and each street line
 * may itself be null.
 */
package app.graphql

data class ShippingAddress3(
    val firstname: String,
    val lastname: String?,
    val street: List<String?>,
    val city: String?,
    val region: String?,
    val postcode: String?,
    val telephone: String?,
) {
    override fun toString(): String =
        "Shipping_address(firstname=$firstname, lastname=$lastname, street=$street, city=$city" +
            ", region=$region, postcode=$postcode, telephone=$telephone)"
}
