package app.graphql

/**
 * * Response of ChangeCustomerPasswordOtp
 * @constructor
 * @param status
 * @param message
 */
data class ChangeCustomerPasswordOtp(
    val status: Boolean?,
    val message: String?
) {
    /**
     * status is nullable, so callers must handle null separately from false.
     */
    override fun toString(): String = "ChangeCustomerPasswordOtp(status=$status, message=$message)"
}
