package app.config

import app.model.ProductModel

/**
 * Intent: user selects a warranty option.
 */
data class ChangeWarranty(
    val clickedItemId: Int,
    val productItem: ProductModel,
) : WishListAction()
