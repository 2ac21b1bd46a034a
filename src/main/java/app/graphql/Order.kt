/*
 * Holds an order's id, number and payment code, all nullable, plus a non-null type name, and
 * compares, hashes and prints instances by all four values.
 */
package app.graphql

class Order ( val orderId: String?, val orderNumber: String?, val paymentCode: String?, val typename: String ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Order) return false
        if(orderId != other.orderId) return false
        if(orderNumber != other.orderNumber) return false
        if(paymentCode != other.paymentCode) return false
        if(typename != other.typename) return false
        return true
    }

    /**
     * Uses the four fields in the same order as equals; a null id, number or payment code adds 0
     * at its step.
     */
    override fun hashCode(): Int {
        var __result = orderId.hashCode()
        __result = 31 * __result + orderNumber.hashCode()
        __result = 31 * __result + paymentCode.hashCode()
        __result = 31 * __result + typename.hashCode()
        return __result
    }

    override fun toString(): String =
            "Order(order_id=$orderId, order_number=$orderNumber, payment_code=$paymentCode, __typename=$typename)"
}
