/*
 * Drives the order phone screen. OrderIdIntent stores the typed order id and enables submit only
 * when it is non-empty. OrderPhoneCloseIntent sends an effect carrying that id and the phone
 * number read from saved state.
 */
package account.presentation.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.orders.phone.OrderIdIntent
import app.orders.phone.OrderPhoneCloseIntent
import app.orders.phone.OrderPhoneEffect
import app.orders.phone.OrderPhoneIntent
import app.orders.phone.OrderPhoneState
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update

class OrderPhoneViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OrderPhoneState, OrderPhoneIntent, OrderPhoneEffect>(
    OrderPhoneState(false, false, TextFieldValue())
) {

    /**
     * Empty when the argument is absent, so the close effect then carries just "+974".
     */
    val orderPhone = savedStateHandle
        .get<String>("arg_order_phone")
        .orEmpty()

    override fun handleIntent(intent: OrderPhoneIntent) {
        when (intent) {
            is OrderIdIntent -> {
                uiState.update { it.copy(orderId = intent.orderId) }

                // Reads the state set just above, so "A1" has length 2 and enables submit, while
                // an empty field disables it.
                if (uiState.value.orderId.text.length > 0) {
                    uiState.update { it.copy(isSubmitEnabled = true) }

                } else {
                    uiState.update { it.copy(isSubmitEnabled = false) }
                }
            }
            OrderPhoneCloseIntent -> {
                val orderId = uiState.value.orderId.text
                sendRequest(OrderPhoneEffect(orderId, "+974$orderPhone"))
            }
        }
    }
}
