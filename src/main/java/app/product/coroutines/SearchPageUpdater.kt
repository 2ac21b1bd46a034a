/*
 * Writes the given page value into the search UI state's cart count.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update

suspend fun SearchViewModel.searchPageUpdater(page: Int) {
    _uiState.update { it.copy(cartCount = page) }
}
