package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
/**
 * orderCancel may be null; check it before reading its fields.
 */
data class OrderCancelData(
    val orderCancel: OrderCancel?
) : s_2 {
    override fun toString(): String = "Data(orderCancel=$orderCancel)"
}
