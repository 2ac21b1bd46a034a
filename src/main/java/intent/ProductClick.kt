/*
 * A cart event carrying the clicked product's whole ProductModel.
 */
package intent

import app.cart.update.CartEvent
import app.model.ProductModel

data class ProductClick(val product: ProductModel) : CartEvent()
