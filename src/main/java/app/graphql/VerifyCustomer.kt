package app.graphql

/**
 * Both fields are nullable, so a null customerExist is neither true nor false.
 */
data class VerifyCustomer(
    val customerExist: Boolean?,
    val message: String?
) {
    // Printed with the schema's field names.
    override fun toString(): String = "VerifyCustomer(customer_exist=$customerExist, message=$message)"
}
