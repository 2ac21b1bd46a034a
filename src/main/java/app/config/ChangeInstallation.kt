package app.config

import app.model.ProductModel

/**
 * Intent: user selects an installation option.
 */
data class ChangeInstallation(
    val clickedItemId: Int,
    val productItem: ProductModel,
) : WishListAction()
