/*
 * Sets the cart's isLoading flag, then collects a product search flow built on the repository
 * reached through the view model's use case. Each result goes to CartItemsUpdateLambda, which
 * writes the items back into the same view model.
 */
package app.cart.coroutines

import app.async.TaskScope
import app.checkout.result.Result2
import app.fetch.ProductSearchFlow
import app.flow.FlowBuilder
import app.flow.FlowUtils
import app.util.FlowMapper
import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Marks the cart as loading and collects the items flow of the product repository.
 */
class CartLoadLambda(
    private val viewModel: CartViewModel
) {

    suspend operator fun invoke(scope: TaskScope) {

        val uiState = viewModel.uiState
        // Retries the compare-and-set until no other writer changed uiState between the read and
        // the write, so no concurrent update is lost.
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(isLoading = true))) break
        }

        val repository = viewModel.cartUseCase.addressRepository.productRepository
        val itemsFlow = FlowBuilder(ProductSearchFlow(repository, null), 3)
        val updateLambda = CartItemsUpdateLambda(viewModel)

        FlowUtils.collectFlow(
            FlowMapper(NoOpCollector(2, null), itemsFlow),
            { result: Result2<*> -> updateLambda(result) }
        )
    }
}
