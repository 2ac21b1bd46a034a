package app.graphql

data class VerifyCustomerData(
    val verifyCustomer: VerifyCustomer?
) : M5.s_2 {
    /**
     * This prints as "Data", the same label CustomerData4 uses, so the text alone does not tell
     * the two apart.
     */
    override fun toString(): String = "Data(verifyCustomer=$verifyCustomer)"
}
