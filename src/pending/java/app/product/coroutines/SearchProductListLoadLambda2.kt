/*
 * Requests the cart item flow for the model's cart item id and runs SearchRefreshTrigger as its
 * start action. It then hands each result to SearchProductListResultLambda.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Runs the cart item use case for the search product list and handles every result.
 */
class SearchProductListLoadLambda2(
    private val filterState: ProductModel,
    private val viewModel: SearchProductListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cartFlow = viewModel.productUseCase.cartItemUseCase(filterState.cartItemId)
        val refreshTrigger = SearchRefreshTrigger(viewModel)
        // The start action runs before anything is collected, so the trigger fires even when the
        // flow completes without emitting.
        val mapped = cartFlow.onStart { refreshTrigger(this) }
        val resultLambda = SearchProductListResultLambda(filterState, viewModel)
        // With collectLatest, a new result cancels any handler still suspended on the previous
        // one, so an earlier rollback or snackbar may not finish.
        mapped.collectLatest { resultLambda(it) }
    }
}
