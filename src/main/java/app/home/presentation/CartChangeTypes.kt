package app.home.presentation

import app.model.ProductModel
import app.product.coroutines.CartChangeType

// The cart-quantity rule that the debounced cart collectors share (out of HomeEventCollector).

/**
 * Examples: quantity 0 gives REMOVE, -1 gives UPDATE, 3 with apiCount 0 gives ADD, and 3 with
 * apiCount 2 or null gives UPDATE.
 */
internal fun changeTypeOf(quantity: Int, product: ProductModel): CartChangeType {
    if (quantity == 0) {
        return CartChangeType.REMOVE
    }
    // Only negative quantities get here, because zero has already returned.
    if (quantity < 1) {
        return CartChangeType.UPDATE
    }
    val apiCount = product.apiCount
    // A null apiCount is treated like a nonzero count, so it gives UPDATE, not ADD.
    return if (apiCount != null && apiCount == 0) CartChangeType.ADD else CartChangeType.UPDATE
}
