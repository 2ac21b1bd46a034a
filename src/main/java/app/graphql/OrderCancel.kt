/*
 * Carries a cancel result: a success flag, the order's status text and a message.
 */
package app.graphql

data class OrderCancel(
    val status: Boolean?,
    val orderStatus: String?,
    val message: String?,
) {
    override fun toString(): String = "OrderCancel(status=$status, order_status=$orderStatus, message=$message)"
}
