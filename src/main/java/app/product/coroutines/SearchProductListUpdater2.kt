package app.product.coroutines

import status.LoadStatus
import app.navigation.BrowseScreen
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.catalog.model.ProductListInfoDataModel
import app.catalog.model.SortModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

suspend fun SearchProductListViewModel.updateSearchProductList(result: Result2<*>) {
    // Results other than FlowSuccess leave uiState unchanged.
    if (result is FlowSuccess<*>) {
        // Null data still marks Loaded, with sort, filter and selection set to null. sortBy is null
        // if no sort matches firstSelectedItem.
        val data = result.data as ProductListInfoDataModel?
        uiState.update { state ->
            state.copy(
                contentViewState = LoadStatus.Loaded,
                sorts = data?.sorts,
                filters = data?.filters?.filterNotNull(),
                sortBy = data?.sorts?.firstOrNull { sortModel: SortModel? -> sortModel?.value == data.firstSelectedItem },
                showHeader = (uiState.value.fromScreen != BrowseScreen.CATEGORY)
            )
        }
    }
}
