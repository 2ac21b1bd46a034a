package compare

import app.model.ProductModel

/** Quick add to cart of a search result with the quantity to set (its add-ons are asked for when it has any). */
data class AddToCart(val productItem: ProductModel, val updatedQuantity: Int) : ProductAction()
