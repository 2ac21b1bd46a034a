/*
 * A mutation result that wraps the optional payment method result, and equals compares that whole
 * result.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class SetPaymentMethodData(
    val paymentMethodOnCart: SetPaymentMethodOnCartResult?
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPaymentMethodData) return false

        if (paymentMethodOnCart != other.paymentMethodOnCart) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash reads only the result's cart, and it gives 0 when either the result or its cart
        // is null.
        return paymentMethodOnCart?.cart?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(setPaymentMethodOnCart=$paymentMethodOnCart)"
    }
}
