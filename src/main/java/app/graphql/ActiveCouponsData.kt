package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class ActiveCouponsData(
    val coupons: List<ActiveCoupon?>?,
) : z_2 {
    /**
     * Labels the list getActiveCoupons rather than coupons in printed output.
     */
    override fun toString(): String {
        return "Data(getActiveCoupons=$coupons)"
    }
}
