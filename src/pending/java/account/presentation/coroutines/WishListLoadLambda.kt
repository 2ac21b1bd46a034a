package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

// Requests the product and handles the results
internal class WishListLoadLambda(
    val viewModel: WishListViewModel,
    val productId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.homeDataUseCase.productApi.getProduct(productId)
        // collectLatest cancels an unfinished handler when a newer result arrives; with no catch,
        // upstream exceptions reach the caller.
        flow
            .onStart(EmptySuspendLambda())
            .collectLatest(WishListRemoveLambda(viewModel, productId))
    }
}
