/*
 * Wraps an optional CartQuery.Discount1 and overrides equals, hashCode and toString, so two
 * instances match exactly when their discounts are equal and a null discount hashes to 0.
 */
package app.cart.graphql

data class MaximumPrice2(
    val discount: CartQuery.Discount1?
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaximumPrice2) {
            return false
        }
        if (this.discount != other.discount) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.discount?.hashCode() ?: 0
    }

    override fun toString(): kotlin.String {
        return "Maximum_price(discount=$discount)"
    }


}
