/*
 * A ListRequest carrying the ProductModel concerned; equality follows that product.
 */
package productlist

import app.cart.ListRequest
import app.model.ProductModel

data class ProductViewed(val product: ProductModel) : ListRequest()
