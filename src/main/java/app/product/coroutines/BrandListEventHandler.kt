/*
 * Applies brand product-list results to the brand list view model's UI state: a first success
 * fills filters, sorts, selected sort, count and compare flag, later successes refresh only the
 * count, and errors go to the view model's error display.
 */
package app.product.coroutines

import app.catalog.model.ProductListInfoDataModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import app.navigation.BrowseScreen
import status.LoadStatus

class BrandListEventHandler(
    val viewModel: BrandListViewModel
) : suspend (Result2<*>) -> Unit {

    override suspend fun invoke(result: Result2<*>) {
        when (result) {
            is FlowSuccess -> {
                val data = result.data as ProductListInfoDataModel
                // A null productCount marks the first load, so filter and sort options are kept as
                // first received.
                if (viewModel.uiState.value.productCount == null) {
                    // sortBy is the first sort whose value equals firstSelectedItem, or null if
                    // none match; compare is off only when the list was opened from the category
                    // screen.
                    viewModel.uiState.update { currentState ->
                        currentState.copy(
                            filters = data.filters?.filterNotNull(),
                            sorts = data.sorts?.filterNotNull(),
                            sortBy = data.sorts?.firstOrNull { it?.value == data.firstSelectedItem },
                            productCount = data.itemCount,
                            isEnableCompare = viewModel.uiState.value.fromScreen != BrowseScreen.CATEGORY,
                            contentViewState = LoadStatus.IDLE
                        )
                    }
                } else {
                    viewModel.uiState.update { currentState ->
                        currentState.copy(
                            productCount = data.itemCount
                        )
                    }
                }
            }
            is FlowError -> {
                viewModel.showError(result.error as ErrorInfo)
            }
        }
    }
}
