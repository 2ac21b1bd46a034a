/*
 * Loads product details for productId and isFromPush, marking productDetails as loading on start
 * and as failed with the throwable's UI text if the flow throws; each resource goes to
 * ProductDetailsEventHandler.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.ProductDetailsLoader8(viewModel: ProductDetailsViewModel, productId: String, isFromPush: Int) {
    viewModel.productUseCase.getProductDetails(productId, isFromPush)
        .onStart { viewModel.uiState.setLoading(viewModel.productDetails) }
        .catch { error ->
            viewModel.uiState.setError(viewModel.productDetails, error.asUiText())
        }.collectLatest { resource ->
            ProductDetailsEventHandler(resource, viewModel)
        }
}
