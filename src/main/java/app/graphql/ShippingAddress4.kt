/*
 * Holds a shipping address whose fields are nullable except typeName. street is a nullable list
 * that may itself contain null lines.
 */
package app.graphql

data class ShippingAddress4(
    val firstName: String?,
    val lastName: String?,
    val street: List<String?>?,
    val city: String?,
    val telephone: String?,
    val area: String?,
    val typeOfAddress: String?,
    val postcode: String?,
    val region: String?,
    val typeName: String
) {
    override fun toString(): String =
        "Shipping_address(firstname=$firstName, lastname=$lastName, street=$street, city=$city, telephone=$telephone, area=$area, type_of_address=$typeOfAddress, postcode=$postcode, region=$region, __typename=$typeName)"
}
