/*
 * Atomically sets the wishlist content view state to LOADING, leaving all other state fields
 * unchanged.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.update
import status.AccountStatus

class WishListResetter(private val viewModel: WishListViewModel) {

    suspend fun reset() {
        viewModel.uiState.update { state -> state.copy(contentViewState = AccountStatus.LOADING) }
    }
}
