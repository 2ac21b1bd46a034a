package app.graphql

data class GetActiveCouponsData(
    val activeCoupons: List<ActiveCoupon?>?,
) : M5.z_2 {
    /**
     * Prints the field as getActiveCoupons; the list and its entries are nullable.
     */
    override fun toString(): String {
        return "Data(getActiveCoupons=$activeCoupons)"
    }
}
