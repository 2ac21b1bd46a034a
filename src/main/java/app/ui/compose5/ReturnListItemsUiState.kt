package app.ui.compose5

import status.LoadStatus as e_2
import order.model.OrderedProductModel

/**
 * Both item lists are nullable, and selectedItems is kept apart from orderedItems.
 */
data class ReturnListItemsUiState(val contentViewState: e_2,
                                  val orderedItems: List<OrderedProductModel>?,
                                  val selectedItems: List<OrderedProductModel>?)
