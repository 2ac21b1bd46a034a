/*
 * Feeds each value of the data store repository's flow to CartQuantityUpdater; collectLatest
 * cancels an unfinished update when a newer value arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun CartLoadCoroutine(viewModel: CartViewModel) {
    viewModel.dataStoreRepository.buildFlow().collectLatest { currencyFlow ->
        viewModel.CartQuantityUpdater(currencyFlow)
    }
}
