/*
 * Holds the parsed data of a query: a nullable list of ActiveCoupon entries, any of which may be
 * null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class ActiveCouponsData(
    val coupons: List<ActiveCoupon?>?,
) : Query.Data {
    override fun toString(): String {
        return "Data(getActiveCoupons=$coupons)"
    }
}
