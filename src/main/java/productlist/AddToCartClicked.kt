/*
 * A ListRequest pairing a quantity with the ProductModel it applies to.
 */
package productlist

import app.cart.ListRequest
import app.model.ProductModel

data class AddToCartClicked(val quantity: Int, val product: ProductModel) : ListRequest()
