/*
 * A ListRequest holding one ProductModel; data-class equality compares that product.
 */
package productlist

import app.cart.ListRequest
import app.model.ProductModel

data class OrderDetailReloadAction(val product: ProductModel) : ListRequest()
