/*
 * Immutable shipping address record whose nine fields may all be null.
 */
package app.graphql

data class ShippingAddress2(
    val firstname: String?,
    val lastname: String?,
    val street: List<String?>?,
    val city: String?,
    val telephone: String?,
    val area: String?,
    val typeOfAddress: String?,
    val postcode: String?,
    val region: String?
) {
    /**
     * Prints under the label Shipping_address and writes typeOfAddress as type_of_address, so the
     * text differs from the default data class output.
     */
    override fun toString(): String =
        "Shipping_address(firstname=$firstname, lastname=$lastname, street=$street, city=$city, " +
            "telephone=$telephone, area=$area, type_of_address=$typeOfAddress, postcode=$postcode, region=$region)"
}
