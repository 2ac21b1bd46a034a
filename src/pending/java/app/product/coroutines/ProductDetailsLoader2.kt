/*
 * Fetches products for the id and variant, runs productDetailsStateReset before the first
 * emission, and collects with the handler productDetailsResultHandler builds.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.onStart

internal suspend fun productDetailsLoader2(
	viewModel: ProductDetailsViewModel,
	productId: String,
	variant: Int
) {
	viewModel.productUseCase.productRepository
		.fetchProducts(productId, variant)
		.onStart { productDetailsStateReset(viewModel) }
		.collect(productDetailsResultHandler(viewModel))
}
