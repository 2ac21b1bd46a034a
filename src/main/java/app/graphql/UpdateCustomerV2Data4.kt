/*
 * Wraps a required CustomerProfile; toString prints it as UpdateCustomerV2(customer=...).
 */
package app.graphql

data class UpdateCustomerV2Data4(
    val customer: CustomerProfile
) {
    override fun toString(): String = "UpdateCustomerV2(customer=$customer)"
}
