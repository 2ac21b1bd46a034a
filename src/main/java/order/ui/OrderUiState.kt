package order.ui

import app.ui6.FilterItemModel
import model.Flow

/**
 * Screen state snapshot; the orders and both selected filters may be null.
 */
data class OrderUiState(
    val contentViewState: com.bumptech.glide.e_2,
    val orders: Flow?,
    val loading: Boolean,
    val showBottomSheet: Boolean,
    val selectedOrderStatus: FilterItemModel?,
    val selectedOrderDate: FilterItemModel?,
    val isFilterApplied: Boolean
)
