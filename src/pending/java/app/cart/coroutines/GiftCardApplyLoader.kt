/*
 * Applies a gift wrap request through cartUseCase and passes each result to GiftCardResultHandler.
 * map ignores the emitted value and yields GiftCardRefreshLambda(viewModel) instead.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel
import app.checkout.model.GiftWrapModel

internal suspend fun GiftCardViewModel.GiftCardApplyLoader(
    viewModel: GiftCardViewModel,
    request: GiftWrapModel,
) {
    cartUseCase()
        .applyGiftCard(request)
        .map { GiftCardRefreshLambda(viewModel) }
        .observeWhileActive { GiftCardResultHandler(it, viewModel) }
}
