package compare

import app.model.ProductModel

/** An add-on choice (by option id) in the add-to-cart pop-up of a search result. */
data class ChangeWarranty(val clickedItemId: Int, val productItem: ProductModel) : ProductAction()
