/*
 * Holds the outcome of an account deletion: status, message, reason and comment, all nullable.
 */
package app.graphql

data class DeleteCustomerAccountResult(
    val message: String?,
    val status: Boolean?,
    val reason: String?,
    val comment: String?
) {
    // Hashes status before message, unlike the constructor order
    override fun hashCode(): Int {
        // Null fields count as 0, so when all four are null the hash is 0.
        var result = status?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (reason?.hashCode() ?: 0)
        result = result * 31 + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeleteCustomerAccount(status=$status, message=$message, reason=$reason, comment=$comment)"
    }
}
