/*
 * Replaces only contentViewState of this view model's uiState with AccountStatus, in one atomic
 * update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import kotlinx.coroutines.flow.update
import viewstate.AccountStatus

suspend fun ObvaVanStateUpdater(viewModel: ObvaVanViewModel) {
    viewModel.uiState.update { it.copy(contentViewState = AccountStatus) }
}
