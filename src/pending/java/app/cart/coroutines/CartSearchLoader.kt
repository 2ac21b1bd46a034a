/*
 * Runs a cart search for the query, staging a reload before the flow starts and passing each
 * latest result to cartSearchResultHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun cartSearchLoader(viewModel: CartViewModel, query: String) {
    viewModel.cartUseCase.search(query)
        .onStart { stageReloadAction(this, viewModel) }
        .collectLatest { cartSearchResultHandler(viewModel, it) }
}
