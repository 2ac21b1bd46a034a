/*
 * Product action that carries one ProductModel for navigating to its detail.
 */
package compare

import app.model.ProductModel

data class NavigateToDetail(
    val item: ProductModel
) : ProductAction()
