/*
 * ListRequest value wrapping one product, equal whenever the wrapped products are equal.
 */
package app.cart

import app.model.ProductModel

data class AddToFavorite(val product: ProductModel) : ListRequest()
