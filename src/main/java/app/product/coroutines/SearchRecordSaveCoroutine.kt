/*
 * Saves a favourited product as a local wishlist row; the class wraps the save as a coroutine
 * block that suspends until the insert returns.
 */
package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import app.model3.WishlistDbModel
import app.navigation2.AddToFavorite
import app.navigation2.SearchEvent
import com.dralavel.product.presentation.viewmodel.SearchViewModel

private suspend fun SearchViewModel.searchRecordSaveCoroutine(request: SearchEvent) {
    // The cast throws ClassCastException unless the request is AddToFavorite; the row gets "-1",
    // then the product's sku, name and id as an Int.
    wishlistDao.insertProduct(
        WishlistDbModel(
            "-1",
            (request as AddToFavorite).product.sku,
            request.product.name,
            request.product.id.toInt()
        )
    )
}

/** AddToFavorite's local step: the product's row in wishlist_products. */
class SearchRecordSaveCoroutine(
    private val viewModel: SearchViewModel,
    private val request: SearchEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchRecordSaveCoroutine(request)
}
