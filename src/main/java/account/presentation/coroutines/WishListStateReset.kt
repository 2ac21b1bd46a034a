/*
 * Ignores the PagingData contents, so every page emission writes the same status and never moves
 * the state back to loading.
 */
package account.presentation.coroutines

import androidx.paging.PagingData
import status.LoadStatus
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// ─────────────────────────────────────────────────────────────────────────────
// Terminal collector of the WishList loader chain – sets loadingState to
// LoadStatus.Loaded for every emitted PagingData.
// ─────────────────────────────────────────────────────────────────────────────

class WishListStateReset(
    private val viewModel: WishListViewModel,
) : FlowCollector<PagingData<*>> {

    /**
     * update applies the copy against the latest uiState value, so changes to other fields made at
     * the same time are kept.
     */
    override suspend fun emit(value: PagingData<*>) {
        viewModel.uiState.update {
            it.copy(
                contentViewState = LoadStatus.LOADED,
            )
        }
    }
}
