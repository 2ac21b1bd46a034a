/*
 * Runs the add-to-wishlist use case for key and hands each result to ApplyFetchedDataLambda with
 * the stored page and index.
 */
package app.home.presentation

import app.model.ProductModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class FetchAndCollectLambda(
    private val viewModel: HomeViewModel,
    private val key: String,
    private val page: ProductModel,
    private val index: Int
) {
    suspend fun fetchAndCollect() {
        // The onStart step emits nothing, and a newer result cancels handling that is still
        // running.
        viewModel.productUseCase.addToWishListUseCase.execute(key)
            .onStart { NoOpCollector().collect(this) }
            .collectLatest { ApplyFetchedDataLambda(viewModel, page, index).apply(it) }
    }
}
