/*
 * Removes productId from the wish list through the product use case and passes the result to
 * WishListRemoveLambda. The removal runs inside a cold flow, so it starts only when the flow is
 * collected. A result that is not a Result2 is dropped, and the flow then completes without
 * emitting anything.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import app.catalog2.removeItemFromWishlist
import app.checkout.result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

// Requests the product and handles the results
internal class WishListLoadLambda(
    val viewModel: WishListViewModel,
    val productId: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WishListViewModel, productId: String, continuation: Any?) : this(viewModel, productId)


    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = flow { (viewModel.productUseCase.removeItemFromWishlist(productId) as? Result2<*>)?.let { emit(it) } }
        flow
            .onStart(EmptySuspendLambda())
            .collectLatest(WishListRemoveLambda(viewModel, productId))
    }
}
