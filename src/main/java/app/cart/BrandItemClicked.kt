/*
 * ListRequest value carrying one main-category item, compared by that item.
 */
package app.cart

import app.catalog.model.ProductMainCategoryModel

data class BrandItemClicked(val item: ProductMainCategoryModel) : ListRequest()
