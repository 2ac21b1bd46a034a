package app.cart.coroutines

import status.AccountStatus
import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel

suspend fun resetWrapItemsState(viewModel: WrapItemsViewModel) {
    val uiState = viewModel.uiState
    // Retries compareAndSet until contentViewState is LOADING on the latest state.
    while (true) {
        val value = uiState.value
        val updated = value.copy(contentViewState = AccountStatus.LOADING)
        if (uiState.compareAndSet(value, updated)) break
    }
}
