/*
 * Handles the result of a saved-card action. Progress is hidden on both error and success. A
 * success whose status is true opens the payment web view at its paymentUrl. Any other status
 * shows its message in a snackbar.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import app.checkout.model.SavedCardSuccessModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2 as Result
import app.payment.NavigateToPaymentWebView

internal fun SavedCardsViewModel.SavedCardsActionHandler(it: Result<*>) {
    when (it) {
        is FlowError -> hideProgress()
        is FlowSuccess -> {

            hideProgress()
            val status = it.data as SavedCardSuccessModel
            when (status.status) {
                true -> {
                    // isLoading becomes true only on the navigation path; the snackbar path leaves
                    // it as it was.
                    isLoading = true
                    sendRequest(NavigateToPaymentWebView(paymentUrl = status.paymentUrl))
                }
                else -> {
                    showSnackbar(status.message)
                }
            }
        }
    }
}
