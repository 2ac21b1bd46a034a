/*
 * Screen state: load status, all ordered items and the selection; either list may be null.
 */
package app.ui.compose5

import status.LoadStatus
import order.model.OrderedProductModel

data class ReturnListItemsUiState(val contentViewState: LoadStatus,
                                  val orderedItems: List<OrderedProductModel>?,
                                  val selectedItems: List<OrderedProductModel>?)
