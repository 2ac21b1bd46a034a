/*
 * Fetches filters through the product repository for the gift card screen. GiftCardStartLambda
 * runs when the flow starts, and each result is passed to the function that GiftCardResultLambda
 * returns.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LoadGiftCards(viewModel: GiftCardViewModel) {
    val flow = viewModel.cartUseCase
        .addressRepository
        .productRepository
        .fetchFilters()
        .onStart { GiftCardStartLambda(viewModel) }

    flow.collectLatest { result ->
        GiftCardResultLambda(viewModel)(result)
    }
}
