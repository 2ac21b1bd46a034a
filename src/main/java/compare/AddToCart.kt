package compare

import app.model.ProductModel

/** Quick add to cart of a search result (its add-ons are asked for when it has any). */
data class AddToCart(val product: ProductModel) : ProductAction()
