package payment.flow

import status.LoadStatus as e_2

/**
 * This state is immutable, so change a field by copying the state.
 */
data class PaymentWebViewUiState(
     val isLoading: Boolean,
     val paymentUrl: String,
     val contentViewState: e_2
)
