package app.config

import app.model.ProductModel

/**
 * Intent: user taps a wishlist product card.
 */
data class ProductItemClick(val product: ProductModel) : WishListAction()
