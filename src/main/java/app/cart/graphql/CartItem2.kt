/*
 * Holds one cart line as plain values and replaces the data class's generated equals, hashCode and
 * toString with hand-written ones; copy and the componentN functions stay generated. Two items are
 * equal when all thirteen properties match. hashCode folds the same properties in the same order,
 * except that only part of onSimpleCartItem is used.
 */
package app.cart.graphql

data class CartItem2(
    val typename: String,
    val uid: String,
    val id: String,
    val amGiftWrapAdded: kotlin.Boolean?,
    val amGiftWrapId: String?,
    val amGiftWrapQty: String?,
    val availableStock: kotlin.Double?,
    val stockAvailableForItem: kotlin.Boolean?,
    val product: ProductDetails,
    val prices: Prices2?,
    val quantity: kotlin.Double,
    val errors: List<ErrorInfo2?>?,
    val onSimpleCartItem: OnSimpleCartItem2?
) {
    /**
     * Compares properties in declaration order and returns false at the first mismatch. Nested
     * objects and lists use their own equals.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartItem2) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.uid != other.uid) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.amGiftWrapAdded != other.amGiftWrapAdded) {
            return false
        }
        if (this.amGiftWrapId != other.amGiftWrapId) {
            return false
        }
        if (this.amGiftWrapQty != other.amGiftWrapQty) {
            return false
        }
        if (this.availableStock != other.availableStock) {
            return false
        }
        if (this.stockAvailableForItem != other.stockAvailableForItem) {
            return false
        }
        if (this.product != other.product) {
            return false
        }
        if (this.prices != other.prices) {
            return false
        }
        // quantity uses an explicit compareTo, which follows Double's total order: two NaN
        // quantities compare equal, while 0.0 and -0.0 do not.
        if (this.quantity.compareTo(other.quantity) != 0) {
            return false
        }
        if (this.errors != other.errors) {
            return false
        }
        if (this.onSimpleCartItem != other.onSimpleCartItem) {
            return false
        }

        return true
    }

    /**
     * Starts from typename's hash, then for each later property multiplies by 31 and adds that
     * property's hash, using 0 for a null; Int overflow wraps. Example: if typename, uid and id
     * hashed to 1, 2 and 3, the first three steps give 1, 33 and 1026.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + uid.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + (amGiftWrapAdded?.hashCode() ?: 0)
        result = result * 31 + (amGiftWrapId?.hashCode() ?: 0)
        result = result * 31 + (amGiftWrapQty?.hashCode() ?: 0)
        result = result * 31 + (availableStock?.hashCode() ?: 0)
        result = result * 31 + (stockAvailableForItem?.hashCode() ?: 0)
        result = result * 31 + product.hashCode()
        result = result * 31 + (prices?.hashCode() ?: 0)
        result = result * 31 + quantity.hashCode()
        result = result * 31 + (errors?.hashCode() ?: 0)
        // Only onSimpleCartItem's customizableOptions feed the hash, not the whole object. A null
        // onSimpleCartItem and null options both add 0.
        result = result * 31 + (onSimpleCartItem?.customizableOptions?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with Item( and labels each property by its JSON field name rather than its
     * Kotlin name.
     */
    override fun toString(): kotlin.String {
        return "Item(__typename=$typename, uid=$uid, id=$id, am_giftWrap_added=$amGiftWrapAdded, am_giftWrap_id=$amGiftWrapId, am_giftWrap_qty=$amGiftWrapQty, available_stock=$availableStock, is_stock_available_for_item=$stockAvailableForItem, product=$product, prices=$prices, quantity=$quantity, errors=$errors, onSimpleCartItem=$onSimpleCartItem)"
    }


}
