package app.graphql

data class PlaceOrderData(
    val placeOrder: PlaceOrder?,
) : M5.s_2 {
    /**
     * Prints under the bare label Data, not PlaceOrderData.
     */
    override fun toString(): String = "Data(placeOrder=$placeOrder)"
}
