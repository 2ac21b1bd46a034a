package app.checkout.model

data class CheckoutPriceDetails(
    val totalPrice: Double?,
    val deliveryPrice: Double?
) {
    override fun hashCode(): Int {
        // couponPrice is always null but still takes its slot between the two prices
        return (totalPrice?.hashCode() ?: 0) * 961 + (deliveryPrice?.hashCode() ?: 0)
    }

    /**
     * The text always shows couponPrice=null, though the class holds no such property.
     */
    override fun toString(): String {
        return "CheckoutPriceDetails(totalPrice=$totalPrice, couponPrice=null, deliveryPrice=$deliveryPrice)"
    }
}
