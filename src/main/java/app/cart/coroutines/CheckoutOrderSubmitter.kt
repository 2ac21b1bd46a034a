/*
 * Builds card details from the checkout form state and fetches from tokenStore, passing each
 * emitted result to checkoutErrorHandler; collectLatest cancels unfinished handling when a newer
 * result arrives.
 */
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
        cardNumber = snapshot.cardNumber.value.text,
        cvv = snapshot.cardCVV.value.text,
        expiryMonth = expiry.first(),
        expiryYear = expiry.last(),
        cardHolder = snapshot.cardHolderName.value.text,
        method = snapshot.selectedPaymentMethod?.code
    )
    viewModel.tokenStore.fetch(cardDetails)
        .collectLatest { checkoutErrorHandler(viewModel, it) }
}
