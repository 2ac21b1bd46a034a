/*
 * Sends a new cart quantity for one product through the home view model's updateCartItem use case,
 * showing progress before the first result and handing each result to HomeResultHandler.
 */
package app.home.presentation

import app.model.ProductModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/** Updates the cart quantity of a product and handles the result. */
class HomeProductLoader(
    private val viewModel: HomeViewModel,
    private val product: ProductModel,
    private val quantity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateFlow = viewModel.useCases.updateCartItem.execute(product.id, quantity, null)
        // collectLatest cancels a handler still running when the next result arrives.
        updateFlow
            .onStart(HomeRefreshAction(viewModel))
            .collectLatest(HomeResultHandler(viewModel))
    }
}
