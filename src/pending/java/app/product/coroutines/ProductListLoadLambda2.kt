/*
 * Gets the cart item flow for the model's cart item id and runs the product reload as its start
 * action. It then passes each emitted result to ProductListResultLambda.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Runs the cart item use case for the product list and handles every result.
 */
class ProductListLoadLambda2(
    private val filterState: ProductModel,
    private val viewModel: ProductListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cartFlow = viewModel.productUseCase.cartItemUseCase(filterState.cartItemId)
        val refreshLambda = ProductListRefreshLambda3(viewModel)
        // onStart runs the reload before the first value is collected, so the list reloads even if
        // the flow emits nothing.
        val mapped = cartFlow.onStart { refreshLambda(this) }
        val resultLambda = ProductListResultLambda(filterState, viewModel)
        // collectLatest cancels a result handler that is still running when a newer result
        // arrives, so only the latest result is sure to finish.
        mapped.collectLatest { resultLambda(it) }
    }
}
