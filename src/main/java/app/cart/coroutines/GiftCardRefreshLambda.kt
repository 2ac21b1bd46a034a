package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel

/**
 * Flow start action that resets the gift card status.
 */
suspend fun giftCardRefreshLambda(viewModel: GiftCardViewModel) {
    // Clears any earlier status before a new gift card request emits results.
    viewModel.clearError()
}
