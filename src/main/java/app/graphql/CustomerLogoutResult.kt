/*
 * Holds the nullable status flag and message returned by a customer logout.
 */
package app.graphql

data class CustomerLogoutResult(
    val status: Boolean?,
    val message: String?
) {
    override fun toString(): String {
        return "CustomerLogout(status=$status, message=$message)"
    }
}
