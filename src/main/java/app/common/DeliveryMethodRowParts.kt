package app.common

import app.checkout.model.DeliveryMethodModel

// What PaymentMethodRow reads of a delivery method: its selection, its time frame and order cut-off on the
// "Deliver .. or .." line, its delivery date as the last delivery, and its charge.
val DeliveryMethodModel.isSelected: Boolean get() = selected
val DeliveryMethodModel.code: String get() = withIn
val DeliveryMethodModel.name: String get() = orderIn
val DeliveryMethodModel.lastDeliveryDate: String get() = deliveryDate
val DeliveryMethodModel.deliveryTime: String get() = deliveryCharge
