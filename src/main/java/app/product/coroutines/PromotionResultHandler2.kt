/*
 * Maps a promotions result into the view model's UI state. An error becomes LoadStatus.Error with
 * its ErrorInfo. A success becomes LoadStatus.Loaded with the returned list as items.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import status.LoadStatus
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.update

class PromotionResultHandler2(
    private val viewModel: PromotionViewModel
) {
    suspend operator fun invoke(result: Result2<List<Any?>>) {
        when (result) {
            is FlowError -> {
                val error = result.error as ErrorInfo
                // update may rerun this lambda if the state changed meanwhile, and copy leaves
                // every other field unchanged.
                viewModel.uiState.update {
                    it.copy(
                        contentViewState = LoadStatus.Error(error),
                    )
                }
            }

            is FlowSuccess -> {
                viewModel.uiState.update {
                    val items = result.data
                    it.copy(contentViewState = LoadStatus.Loaded, items = items)
                }
            }
        }
    }
}
