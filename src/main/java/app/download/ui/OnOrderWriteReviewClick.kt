/*
 * An OrderEvent whose single field matches NavigateToWriteReview's product payload.
 */
package app.download.ui

import order.model.OrderedProductModel

data class OnOrderWriteReviewClick(val product: OrderedProductModel) : OrderEvent()
