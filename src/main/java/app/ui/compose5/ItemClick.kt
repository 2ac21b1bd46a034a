/*
 * Intent raised when one ordered product in the return list is tapped.
 */
package app.ui.compose5

import returnitems.ReturnListIntent
import order.model.OrderedProductModel

data class ItemClick(val item: OrderedProductModel) : ReturnListIntent()
