/*
 * A NavigationEvent holding a single ordered product and no other data.
 */
package app.download.ui

import order.model.OrderedProductModel

data class NavigateToWriteReview(
    val product: OrderedProductModel
) : NavigationEvent()
