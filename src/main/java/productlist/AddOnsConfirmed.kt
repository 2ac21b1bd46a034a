/*
 * A product list ListRequest carrying one ProductModel and no logic.
 */
package productlist

import app.cart.ListRequest
import app.model.ProductModel

data class AddOnsConfirmed(val product: ProductModel) : ListRequest()
