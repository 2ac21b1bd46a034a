/*
 * Handles one checkout result. Both outcomes first reset the pending state. Success then reloads
 * the checkout data, while an error is turned into snackbar text.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

internal class CheckoutResultLambda2(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke(item: Result2<*>) {
        when (item) {
            is FlowSuccess -> {
                viewModel.resetPendingState()
                viewModel.loadCheckoutData()
            }
            is FlowError -> {
                viewModel.resetPendingState()
                // Assumes the error is an ErrorInfo; any other error type throws
                // ClassCastException here.
                val msg = (item.error as ErrorInfo).details.message
                // A StringText gives its string directly, a ResourceMessage is resolved through
                // the application context, and a null message leaves the snackbar text null.
                val text = if (msg != null) {
                    val applicationContext = viewModel.appContext.applicationContext
                    when (msg) {
                        is StringText -> msg.value
                        is ResourceMessage -> applicationContext.getString(msg.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(text, leadingIcon = 2131231145)
            }
        }
    }
}
