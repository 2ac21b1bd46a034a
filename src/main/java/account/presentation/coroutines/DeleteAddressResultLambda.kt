/*
 * Handles each Result2 from an address request. A FlowError becomes snackbar text on the view
 * model, a FlowSuccess sends DeleteAddressSuccess through sendRequest, and any other result type
 * is ignored.
 */
package account.presentation.coroutines

import address.DeleteAddressSuccess
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class DeleteAddressResultLambda(private val viewModel: DeleteAddressViewModel) :
    suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
    if (result is FlowError) {
        // The error must be an ErrorInfo for this cast to succeed, and its message may be null.
        val message = (result.error as ErrorInfo).details.message
        val messageText = if (message != null) {
            val context = viewModel.application.applicationContext
            // StringText gives its text directly, while ResourceMessage is resolved with getString
            // on the application context.
            when (message) {
                is StringText -> message.text
                is ResourceMessage -> context.getString(message.resId)
            }
        } else {
            null
        }
        // A null message still reaches showSnackbar, as null text.
        viewModel.showSnackbar(messageText)
    } else if (result is FlowSuccess) {
        viewModel.sendRequest(DeleteAddressSuccess)
    }
}
}
