/*
 * Reacts to the result of submitting a card number. On error only the pending state is reset. On
 * success the text is stored as both cardNumber and appliedCardNumber, and CheckoutStartLambda is
 * then launched in viewModelScope without waiting for it.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

suspend fun CheckoutTextUpdateLambda(result: Result2<*>, viewModel: CheckoutViewModel, text: String) {
    if (result is FlowError) {
        CheckoutViewModel.Companion.resetPendingState(viewModel)
        return Unit
    }
    if (result is FlowSuccess) {
        val uiState = viewModel.uiState
        uiState.update { currentState ->
            currentState.copy(cardNumber = text, appliedCardNumber = text)
        }
        viewModel.viewModelScope.launch { CheckoutStartLambda(viewModel) }
        return Unit
    }
    return Unit
}
