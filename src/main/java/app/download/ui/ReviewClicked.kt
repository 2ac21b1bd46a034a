package app.download.ui

import order.model.OrderedProductModel

/** User tapped the Review button on a product. */
data class ReviewClicked(val item: OrderedProductModel) : OrderEvent()
