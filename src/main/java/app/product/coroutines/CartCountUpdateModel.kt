package app.product.coroutines

import app.model.ProductModel

/**
 * A product together with its updated cart quantity.
 */
data class CartCountUpdateModel(
    val product: ProductModel,
    val updatedQuantity: Int
)
