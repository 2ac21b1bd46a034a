/*
 * Deletes a wishlist row by the wishlistItemId carried in a RemoveFromFavorite event; the class
 * wraps this as a coroutine block.
 */
package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import app.navigation2.RemoveFromFavorite
import app.navigation2.SearchEvent
import com.dralavel.product.presentation.viewmodel.SearchViewModel

private suspend fun SearchViewModel.searchRemoveCoroutine(request: SearchEvent) {
    // Any other SearchEvent makes this cast throw ClassCastException.
    wishlistDao.deleteProduct((request as RemoveFromFavorite).wishlistItemId)
}

/** RemoveFromFavorite's local step: the row leaves wishlist_products. */
class SearchRemoveCoroutine(
    private val viewModel: SearchViewModel,
    private val request: SearchEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchRemoveCoroutine(request)
}
