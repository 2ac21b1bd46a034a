package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

/**
 * Raises the product details loading flag by passing the model to setLoadingFlag.
 */
internal class ProductDetailsRefreshLambda(private val model: ProductDetailsViewModel) {
    suspend fun invoke() {
        ProductDetailsViewModel.setLoadingFlag(model)
    }
}
