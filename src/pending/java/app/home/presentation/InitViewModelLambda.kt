/*
 * Starts the home screen's loaders and long-running observers, each in its own coroutine on the
 * view model's scope, so invoke returns as soon as they are launched and none waits on another.
 * Four collectors copy data store and DAO emissions into single uiState fields through update,
 * which applies each change against the latest state.
 */
package app.home.presentation

import androidx.lifecycle.viewModelScope
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InitViewModelLambda(val viewModel: HomeViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // LoadAndHandleLambda and LoadHomeLambda run side by side, so the order in which they
        // finish is not fixed.
        viewModel.viewModelScope.launch { LoadAndHandleLambda(viewModel).loadAndHandle() }
        viewModel.viewModelScope.launch { LoadHomeLambda(viewModel).load() }
        viewModel.viewModelScope.launch {
            viewModel.dataStoreRepository.buildFlow().collectLatest { page ->
                viewModel.uiState.update { state -> state.copy(cartCount = page) }
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.dataStoreRepository.loadAlternate().collectLatest { amount ->
                viewModel.uiState.update { state -> state.copy(cartPriceTotal = amount) }
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.wishlistDao.observeCartProducts().collectLatest {items ->
                viewModel.uiState.update { it.copy(secondaryItems = items) }
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.cartDao.observeCartProducts().collectLatest {items ->
                viewModel.uiState.update { it.copy(items = items) }
            }
        }
        // Passes this launched coroutine's scope, a child of viewModelScope, to
        // HomeStateCollector.
        viewModel.viewModelScope.launch { HomeStateCollector(viewModel)(this) }
    }
}
