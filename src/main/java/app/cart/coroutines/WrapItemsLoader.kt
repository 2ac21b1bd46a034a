package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * The wrap-items screen's load: the current cart (CartUseCase.getCartData), with the content
 * state set to loading first; each result goes to WrapItemsUpdater.
 */
suspend fun WrapItemsLoader(viewModel: WrapItemsViewModel) {
    viewModel.cartUseCase.getCartData()
        .onStart { resetWrapItemsState(viewModel) }
        .collectLatest { WrapItemsUpdater(viewModel)(it) }
}
