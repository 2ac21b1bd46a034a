/*
 * Implements Mutation.Data so Apollo can return the placeOrder field as mutation response data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class PlaceOrderData(
    val placeOrder: PlaceOrder?,
) : Mutation.Data {
    override fun toString(): String = "Data(placeOrder=$placeOrder)"
}
