/*
 * State for the payment web view: loading flag, target URL, content status.
 */
package payment.flow

import status.LoadStatus

data class PaymentWebViewUiState(
     val isLoading: Boolean,
     val paymentUrl: String,
     val contentViewState: LoadStatus
)
