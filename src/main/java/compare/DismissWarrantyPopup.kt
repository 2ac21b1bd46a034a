package compare

import app.model.ProductModel

/** Closes the add-ons pop-up of a search result (with its product, when one is shown). */
data class DismissWarrantyPopup(val productItemModel: ProductModel?) : ProductAction()
