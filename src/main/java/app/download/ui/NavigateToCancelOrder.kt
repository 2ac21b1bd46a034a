/*
 * A NavigationEvent pairing an ordered product with its order identifier.
 */
package app.download.ui

import order.model.OrderedProductModel

data class NavigateToCancelOrder(
    val product: OrderedProductModel,
    val orderId: String,
) : NavigationEvent()
