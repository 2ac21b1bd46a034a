package productlist

import app.cart.ListRequest
import app.catalog.model.ProductMainCategoryModel

/** A top category chip of the product list. */
data class CategoryItemClicked(val category: ProductMainCategoryModel) : ListRequest()
