/*
 * Reacts to a gift card result. An error goes to setError, and a success sends MessageRoute
 * through sendRequest.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel

internal fun GiftCardViewModel.GiftCardResultHandler(
    it: Result2,
    viewModel: GiftCardViewModel,
) {
    when (it) {
        is FlowError -> {
            // This cast throws ClassCastException when the error is not an ErrorInfo.
            setError(it.error as ErrorInfo)
        }
        is FlowSuccess -> {
            viewModel.sendRequest(MessageRoute)
        }
    }
}
