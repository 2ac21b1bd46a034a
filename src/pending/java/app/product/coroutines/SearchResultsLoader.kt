/*
 * Observes the wishlist use case for the request's cart item id, passing the view model to
 * SearchRefresher2 and SearchResultCollector.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun SearchViewModel.loadSearchResults(request: ProductModel) {
    val flow =
        productUseCase.wishlistUseCase.observe(request.cartItemId)
    flow.onStart(SearchRefresher2(this@loadSearchResults))
        .collectLatest(SearchResultCollector(this@loadSearchResults))
}
