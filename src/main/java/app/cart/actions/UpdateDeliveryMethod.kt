/*
 * Cart items event carrying the chosen DeliveryOption; SelectDeliveryMethodLambda sends it through
 * processIntent.
 */
package app.cart.actions

import app.model.DeliveryOption

data class UpdateDeliveryMethod(val method: DeliveryOption) : CartItemsEvent()
