package app.config

import app.model.ProductModel

/**
 * Intent: user dismisses the add-to-cart popup without action.
 */
data class DismissWarrantyPopup(val productItem: ProductModel?) : WishListAction()
