/*
 * Sets the gift wrap status to LOADING. update applies the copy atomically and retries if the
 * state changes at the same time.
 */
package app.cart.coroutines

import account.AccountStatus
import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import kotlinx.coroutines.flow.update

internal suspend fun GiftWrapStateUpdater(viewModel: GiftWrapViewModel) {
    viewModel.uiState.update {
        it.copy(status = AccountStatus.LOADING)
    }
}
