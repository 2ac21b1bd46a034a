package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Load action for [ProductDetailsViewModel].
 * Requests the add-to-wishlist flow for [productId] and collects its results.
 */
class ProductDetailsLoadAction(
    private val viewModel: ProductDetailsViewModel,
    private val productId: String,
) {
    /**
     * Collects the add-to-wishlist flow with a start action and a result action.
     */
    suspend operator fun invoke() {
        // The flow comes from the add-to-wishlist use case of the view model.
        val repo = viewModel.productUseCase.addToWishListUseCase
        val flow = repo.execute(productId)

        // collectLatest cancels handling of an earlier result when a newer one arrives. Both
        // actions use kind 2.
        flow.onStart(ProductStartAction(2)).collectLatest(ProductResultAction(2))
    }
}
