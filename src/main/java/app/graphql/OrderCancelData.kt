/*
 * Carries the orderCancel result of a mutation response, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class OrderCancelData(
    val orderCancel: OrderCancel?
) : Mutation.Data {
    override fun toString(): String = "Data(orderCancel=$orderCancel)"
}
