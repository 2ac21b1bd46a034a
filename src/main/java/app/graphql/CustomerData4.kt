package app.graphql

data class CustomerData4(
    val customer: Customer3?
) : M5.z_2 {
    /**
     * This prints as "Data", the same label VerifyCustomerData uses.
     */
    override fun toString(): String = "Data(customer=$customer)"
}
