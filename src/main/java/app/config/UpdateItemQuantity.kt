package app.config

import app.model.ProductModel

/**
 * Intent: user changes quantity for display item.
 */
data class UpdateItemQuantity(
    val item: ProductModel,
    val updatedQuantity: Int,
) : WishListAction()
