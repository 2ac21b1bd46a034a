/*
 * Sets contentViewState in the UI state to AccountStatus.GUEST through an atomic MutableStateFlow
 * update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import app.product.coroutines.AccountStatus
import kotlinx.coroutines.flow.update

private suspend fun SearchProductListViewModel.searchProductListResetCoroutine() {
    uiState.update {
        it.copy(contentViewState = AccountStatus.GUEST)
    }
}
