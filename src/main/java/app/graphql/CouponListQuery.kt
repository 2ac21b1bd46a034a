package app.graphql

import C2.r_2
import M5.A_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.ActiveCouponsAdapter

/**
 * This query returns a list of active coupons
 */
class CouponListQuery : A_2 {
    override fun name(): String = "GetCouponList"

    override fun id(): String = "d5635adfce1b9c2a98e182a876024ea3278d881fc5d719815dc14e0a491b938b"

    /**
     * The selected fields must stay in step with the ActiveCoupon properties.
     */
    override fun b(): String =
        """query GetCouponList { getActiveCoupons { title description coupon from_date to_date status } }"""

    override fun a() = r_2(ActiveCouponsAdapter, false)

    override fun c(writer: g_2, customScalarAdapters: j_2) {
        // No variables to write
    }

    /**
     * Without variables all instances are equal, so hashCode depends only on the class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int = this::class.hashCode()
}
