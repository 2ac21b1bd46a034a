/*
 * Tab event that carries the payment state to switch the delivery-or-pickup tabs to.
 */
package app.address.delivery

import app.cart.ui2.PaymentState

data class ChangeTab(val tabItem: PaymentState) : TabEvent()
