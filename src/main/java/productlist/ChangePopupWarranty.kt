package productlist

import app.cart.ListRequest
import app.model.ProductModel

/** An add-on choice (by option id) in the add-to-cart pop-up of a list product. */
data class ChangePopupWarranty(val id: Int, val product: ProductModel) : ListRequest()
