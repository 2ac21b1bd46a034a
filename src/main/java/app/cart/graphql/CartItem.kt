/*
 * Holds one cart line with its identity, gift-wrap data, stock figures, product, prices, quantity,
 * per-item errors and simple-item fragment.
 */
package app.cart.graphql

/**
 * __typename, uid, id, product and quantity are the only non-null properties; every other property
 * may be null.
 */
data class CartItem(
    val __typename: String,
    val uid: String,
    val id: String,
    val am_giftWrap_added: Boolean?,
    val am_giftWrap_id: String?,
    val am_giftWrap_qty: String?,
    val available_stock: Double?,
    val is_stock_available_for_item: Boolean?,
    val product: Product,
    val prices: CustomRowPrices?,
    val quantity: Double,
    val errors: List<ErrorInfo?>?,
    val onSimpleCartItem: OnSimpleCartItem?,
) {
    // String form uses the GraphQL type name.
    override fun toString(): String =
        "Item(__typename=${__typename}, uid=$uid, id=$id, am_giftWrap_added=$am_giftWrap_added, " +
            "am_giftWrap_id=$am_giftWrap_id, am_giftWrap_qty=$am_giftWrap_qty, available_stock=$available_stock, " +
            "is_stock_available_for_item=$is_stock_available_for_item, product=$product, prices=$prices, " +
            "quantity=$quantity, errors=$errors, onSimpleCartItem=$onSimpleCartItem)"
}
