package app.product.coroutines

import app.catalog.model.ProductListInfoDataModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.common.state.LoadStatus
import app.navigation.BrowseScreen
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.update

/**
 * Applies a product list result to the UI state. Filters, sorts and the selected sort are only
 * taken over while the product count is still unknown; otherwise just the count is updated.
 */
suspend fun ProductListViewModel.ProductListStateUpdater(result: Result2<*>) {
    when (result) {
        is FlowSuccess -> {
            // Throws ClassCastException if a success carries another data type.
            val productListInfo = result.data as ProductListInfoDataModel
            // The count is read from productStateHolder rather than uiState. Null means no result
            // has been applied yet; after that only the count changes, so the current filters and
            // sort are kept.
            if (productStateHolder.state.value.productCount == null) {
                // selectedSort is null when no sort matches firstSelectedItem or the sorts list
                // is null.
                uiState.update { state ->
                    state.copy(
                        filters = productListInfo.filters,
                        sortBy = productListInfo.sorts,
                        selectedSort = productListInfo.sorts?.firstOrNull { it.value == productListInfo.firstSelectedItem },
                        productCount = productListInfo.itemCount,
                        isEnableCompare = uiState.value.fromScreen != BrowseScreen.CATEGORY,
                        alertStatus = LoadStatus.SUCCESS,
                        isShowCompare = false
                    )
                }
            } else {
                uiState.update { state ->
                    state.copy(
                        productCount = productListInfo.itemCount
                    )
                }
            }
        }
        is FlowError -> {
            // Throws if the error is not an ErrorInfo.
            showError(result.error as ErrorInfo)
        }
        else -> Unit
    }
}
