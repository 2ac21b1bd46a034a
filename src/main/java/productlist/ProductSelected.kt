/*
 * A ListRequest wrapping a ProductModel; two are equal when products are equal.
 */
package productlist

import app.cart.ListRequest
import app.model.ProductModel

data class ProductSelected(val product: ProductModel) : ListRequest()
