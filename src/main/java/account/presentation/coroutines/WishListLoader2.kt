package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import app.product.flow.ShopRepository
import app.product.paging.WishListCallbacks
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Builds the wish list paging flow and stores it in the WishListViewModel's uiState.
 *
 * Chain flow:
 * 1. Pager(PagingConfig(10)) with a WishListCallbacks source factory from the shop repository
 * 2. cachedIn(viewModelScope)
 * 3. combine with the selection state through WishListEventReducer
 * 4. uiState.update { ... } -- stores the combined flow for UI consumption
 * 5. wraps it with WishListResetter (onEach) and a catch that hides the loading
 * 6. collectLatest through WishListStateReset, which resets the loading state
 */
class WishListLoader2(
    private val viewModel: WishListViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WishListViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // This throws ClassCastException when the wish list source is not a ShopRepository.
        val shopRepository = viewModel.accountUseCase.getWishList.source as ShopRepository
        val config = PagingConfig(10)
        val pagingFlow = Pager(config, null, WishListCallbacks(shopRepository, 10)).flow
        // cachedIn keeps loaded pages alive in viewModelScope and shares them, so both the UI and
        // the chain below can collect without triggering a fresh load.
        val cached = pagingFlow.cachedIn(viewModel.viewModelScope)
        val reducer = WishListEventReducer()
        val gated = cached.combine(viewModel.selectionState, reducer)

        // The flow is stored before collection starts, so the UI can collect it independently of
        // load().
        viewModel.uiState.update {
            it.copy(
                wishLists = gated,
            )
        }

        val mapped = gated.onEach { WishListResetter(viewModel).reset() }
        val caught = mapped.catch { viewModel.hideLoading() }
        // load() suspends for as long as this chain keeps collecting and returns only when it
        // completes or is cancelled.
        caught.collectLatest(WishListStateReset(viewModel)::emit)
    }
}
