package app.graphql

import com.apollographql.apollo3.api.Query

data class ActiveCouponsData(
    val coupons: List<Any?>?,
) : Query.Data {
    /**
     * Labels the list getActiveCoupons rather than coupons in printed output.
     */
    override fun toString(): String {
        return "Data(getActiveCoupons=$coupons)"
    }
}
