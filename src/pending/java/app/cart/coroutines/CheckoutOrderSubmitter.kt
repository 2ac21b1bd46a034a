package app.cart.coroutines

import app.checkout.model.CardDetailsModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun checkoutOrderSubmitter(viewModel: CheckoutViewModel) {
    val state = viewModel.uiState
    val snapshot = state.value
    // Expiry date is entered as two parts separated by "/"
    val expiry = state.value.cardExpiryDate.value.text.split("/")
    val cardDetails = CardDetailsModel(
        cardNoPrefillText = snapshot.cardNumber.value.text,
        cardCVVPrefillText = snapshot.cardCVV.value.text,
        cardExpiryYearPrefillText = expiry.first(),
        cardExpiryMonthPrefillText = expiry.last(),
        cardHolderNamePrefillText = snapshot.cardHolderName.value.text,
        cardId = snapshot.cardId
    )
    // A newer token result cancels the handler still running for an earlier one.
    viewModel.tokenStore.fetch(cardDetails)
        .collectLatest { checkoutErrorHandler(viewModel, it) }
}
