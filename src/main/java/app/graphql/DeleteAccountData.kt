package app.graphql

data class DeleteAccountData(
    val deleteCustomerAccount: DeleteCustomerAccountResult?
) : M5.s_2 {
    /**
     * Prints as Data, like the other wrappers; the result may be null.
     */
    override fun toString(): String = "Data(deleteCustomerAccount=$deleteCustomerAccount)"
}
