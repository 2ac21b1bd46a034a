package app.graphql

/**
 * A null deleteCustomerAddress means there is no boolean result to read.
 */
data class DeleteCustomerAddressData(val deleteCustomerAddress: Boolean?) : M5.s_2 {
    override fun toString(): String = "Data(deleteCustomerAddress=$deleteCustomerAddress)"
}
