package app.model

data class PriceDetails(
    val totalPrice: Double?,
    val deliveryPrice: Double?
) {
    // Hashed as if an always-null couponPrice sat between the two prices.
    override fun hashCode(): Int {
        // 961 is 31 * 31, the same factor a null middle field would add.
        return (totalPrice?.hashCode() ?: 0) * 961 + (deliveryPrice?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // couponPrice is always printed as null. The class has no such property.
        return "PriceDetails(totalPrice=$totalPrice, couponPrice=null, deliveryPrice=$deliveryPrice)"
    }
}
