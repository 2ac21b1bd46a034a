package app.config

import app.model.ProductModel

/**
 * MVI intent data classes for [WishListViewModel] user actions.
 */

/**
 * Intent: user selects "Add to cart" after configuring options.
 */
data class AddToCart(
    val productItem: ProductModel,
    val updatedQuantity: Int,
) : WishListAction()
