package app.product.coroutines

import app.navigation2.RemoveFromFavorite
import app.navigation2.SearchEvent
import com.dralavel.product.presentation.viewmodel.SearchViewModel

private suspend fun SearchViewModel.searchRemoveCoroutine(request: SearchEvent) {
    // The cast throws ClassCastException for any SearchEvent other than RemoveFromFavorite.
    wishlistDao.deleteProduct((request as RemoveFromFavorite).wishlistItemId)
}
