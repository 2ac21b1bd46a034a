/*
 * Loads gift wrap items through the product repository reached via the cart use case.
 * GiftWrapStateUpdater runs before the first emission, and GiftWrapResultLambda handles each
 * result, being cancelled if a newer one arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import repository.GiftWrapItemsFlow

suspend fun GiftWrapLoadLambda(viewModel: GiftWrapViewModel) {
    val productRepository = viewModel.cartUseCase.cartItem.productRepository
    val flow = flow(GiftWrapItemsFlow(productRepository, null))
    val mapped = flow.onStart { GiftWrapStateUpdater(viewModel) }
    mapped.collectLatest { GiftWrapResultLambda(it, viewModel) }
}
