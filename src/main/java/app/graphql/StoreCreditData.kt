package app.graphql

/**
 * getCustomerStoreCredit may be null; toString prints "Data", as CartData3 does.
 */
data class StoreCreditData(
    val getCustomerStoreCredit: CustomerStoreCredit?
) : M5.z_2 {
    override fun toString(): String {
        return "Data(getCustomerStoreCredit=$getCustomerStoreCredit)"
    }
}
