/*
 * Copies the products of a successful compare result into uiState's productTitleList; an error
 * result leaves uiState unchanged.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

internal suspend fun SearchProductListUpdater(
    result: Result2,
    viewModel: SearchProductListViewModel,
) {
    if (result is FlowError) {
    } else if (result is FlowSuccess) {
        // Success data of any type other than ProductCompareModel throws ClassCastException here.
        val compareModel =
            result.data as
                app.catalog.model.ProductCompareModel
        viewModel.uiState.update {
            it.copy(
                productTitleList = compareModel.products,
            )
        }
    }
}
