/*
 * Holds a regular price, a final price and an optional discount as one value, whose equality, hash
 * and text form all follow those three fields.
 */
package app.graphql

class CartFieldsAdapter(
    val regularPrice: RegularPriceCurrencyValue,
    val finalPrice: FinalPrice3,
    val discount: PriceDiscount2?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartFieldsAdapter) return false

        if (regularPrice != other.regularPrice) return false
        if (finalPrice != other.finalPrice) return false
        if (discount != other.discount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = regularPrice.hashCode()
        result = 31 * result + finalPrice.hashCode()
        // A null discount adds 0, so with no discount the hash is 31 * (31 * hash(regularPrice) +
        // hash(finalPrice)).
        result = 31 * result + (discount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Minimum_price(regular_price=$regularPrice, final_price=$finalPrice, discount=$discount)"
    }
}
