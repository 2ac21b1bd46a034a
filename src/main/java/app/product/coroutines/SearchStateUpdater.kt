/*
 * Applies one search result to the SearchViewModel: a success's data becomes uiState's data, while
 * an error leaves uiState unchanged.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update

internal suspend fun SearchStateUpdater(
    result: Result2<*>,
    viewModel: SearchViewModel,
) {
    if (result is FlowError) {
    } else if (result is FlowSuccess<*>) {
        val searchScreenInfo =
            result.data as
                app.catalog.model.SearchScreenInfoModel
        // update retries the copy until its swap succeeds, so concurrent edits to other uiState
        // fields are kept.
        viewModel.uiState.update { it.copy(data = searchScreenInfo) }
    }
}
