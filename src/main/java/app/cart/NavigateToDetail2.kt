/*
 * A product list intent that carries one ProductModel as its item.
 */
package app.cart

import app.model.ProductModel

data class NavigateToDetail2(val item: ProductModel) : ListRequest()
