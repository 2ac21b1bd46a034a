package app.cart.coroutines

import app.account.AccountStatus
import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel

suspend fun resetWrapItemsState(viewModel: WrapItemsViewModel) {
    val uiState = viewModel.uiState
    // Retries compareAndSet until isTraining is LOADING on the latest state.
    while (true) {
        val value = uiState.value
        val updated = value.copy(isTraining = AccountStatus.LOADING)
        if (uiState.compareAndSet(value, updated)) break
    }
}
