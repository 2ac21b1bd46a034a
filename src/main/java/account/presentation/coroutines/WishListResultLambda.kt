/*
 * Handles each Result2 of a wish-list request. Success and error both hide the loading state, and
 * an error also shows a snackbar with its message text, or null when the error carries no message.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class WishListResultLambda(private val viewModel: WishListViewModel) :
    suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
    if (result is FlowSuccess) {
        viewModel.hideLoading()
    } else if (result is FlowError) {
        viewModel.hideLoading()
        // The error must be an ErrorInfo for this cast to succeed.
        val message = (result.error as ErrorInfo).details.message
        val messageText = if (message != null) {
            val context = viewModel.application.applicationContext
            // StringText contributes its value, while ResourceMessage is resolved through the
            // application context's getString.
            when (message) {
                is StringText -> message.value
                is ResourceMessage -> context.getString(message.resId)
            }
        } else {
            null
        }
        viewModel.showSnackbar(messageText)
    }
}
}
