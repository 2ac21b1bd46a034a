/*
 * Intent carrying the chosen items; a null list is allowed.
 */
package app.ui.compose5

import returnitems.ReturnListIntent
import order.model.OrderedProductModel

data class ContinueClick(val items: List<OrderedProductModel>?) : ReturnListIntent()
