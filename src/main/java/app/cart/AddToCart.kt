/*
 * ListRequest pairing a product with its updated quantity, compared by value.
 */
package app.cart

import app.model.ProductModel

data class AddToCart(
    val productItem: ProductModel,
    val updatedQuantity: Int
) : ListRequest()
