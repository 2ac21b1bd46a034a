/*
 * Order summary event that asks to switch to the given delivery method.
 */
package app.checkout.ui

import app.checkout.model.DeliveryMethodModel

data class ChangeMethodType(val methodType: DeliveryMethodModel) : OrderSummaryEvent()
