/*
 * Sets only contentViewState of the review list uiState to AccountStatus, in one atomic update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ReviewListViewModel
import kotlinx.coroutines.flow.update
import viewstate.AccountStatus

suspend fun ReviewListStateUpdater(viewModel: ReviewListViewModel) {
    viewModel.uiState.update { it.copy(contentViewState = AccountStatus) }
}
