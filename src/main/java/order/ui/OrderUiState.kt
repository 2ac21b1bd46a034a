/*
 * Holds one immutable snapshot of the order screen: load status, paged orders, sheet visibility,
 * and the chosen status and date filters.
 */
package order.ui

import app.ui6.FilterItemModel
import androidx.paging.PagingData
import status.LoadStatus

data class OrderUiState(
    val contentViewState: LoadStatus?,
    val orders: PagingData<Any>?,
    val loading: Boolean,
    val showBottomSheet: Boolean,
    val selectedOrderStatus: FilterItemModel?,
    val selectedOrderDate: FilterItemModel?,
    val isFilterApplied: Boolean
)
