/*
 * Query data holding a nullable list of nullable coupons; toString prints the list as
 * getActiveCoupons.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class GetActiveCouponsData(
    val activeCoupons: List<ActiveCoupon2?>?,
) : Query.Data {
    override fun toString(): String {
        return "Data(getActiveCoupons=$activeCoupons)"
    }
}
