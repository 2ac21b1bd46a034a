/*
 * Intent for an edited quantity, which is kept as raw String input.
 */
package app.ui.compose5

import returnitems.ReturnListIntent
import order.model.OrderedProductModel

data class QuantityChanged(val item: OrderedProductModel, val quantity: String) : ReturnListIntent()
