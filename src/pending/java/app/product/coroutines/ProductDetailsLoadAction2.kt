/*
 * Loads product details for startIndex and count through the product use case, runs the refresh
 * action before collection, and passes each result to ProductDetailsErrorAction; a newer result
 * cancels an unfinished one.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductDetailsLoadAction2(
    private val viewModel: ProductDetailsViewModel,
    private val startIndex: Int,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCases.productUseCase
            .invoke(startIndex, count)
            .onStart { ProductDetailsRefreshAction(viewModel)(this) }
            .collectLatest { ProductDetailsErrorAction(viewModel)(it) }
    }
}
