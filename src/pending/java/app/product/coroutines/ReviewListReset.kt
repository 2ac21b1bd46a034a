/*
 * Sets only contentViewState of the review list uiState to the LoadStatus value, in one atomic
 * update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ReviewListViewModel
import kotlinx.coroutines.flow.update
import viewstate.LoadStatus

suspend fun ReviewListReset(viewModel: ReviewListViewModel) {
    viewModel.uiState.update { state -> state.copy(contentViewState = LoadStatus) }
}
