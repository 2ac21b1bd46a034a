/*
 * Immutable snapshot of the order summary screen: delivery options, chosen time, loading flag and
 * a one-off toast text.
 */
package app.checkout.ui

import app.checkout.model.DeliveryMethodModel
import app.checkout.model.TimeSlot

data class OrderSummaryUiState(
    val deliveryMethods: List<DeliveryMethodModel>?,
    val preferredTime: TimeSlot?,
    val deliveryOrPickup: Int?,
    val loading: Boolean,
    val toastMessage: String?
)
