/*
 * Handles each Result2 of a profile request. An error becomes snackbar text shown with a fixed
 * messageColor, a success sends ProfileUpdateSuccess through sendRequest, and any other result is
 * ignored.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import profile.ProfileUpdateSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class ProfileUpdateResultLambda(private val viewModel: ProfileViewModel) :
    suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
    if (result is FlowError) {
        // The error must be an ErrorInfo for this cast to succeed. When its message is null, null
        // text is passed to the snackbar.
        val message = (result.error as ErrorInfo).details.message
        val messageText = if (message != null) {
            val context = viewModel.application.applicationContext
            // StringText supplies its text directly, while ResourceMessage is looked up through
            // the application context.
            when (message) {
                is StringText -> message.text
                is ResourceMessage -> context.getString(message.resId)
            }
        } else {
            null
        }
        viewModel.showSnackbar(messageText,
            messageColor = 2131231145 )
    } else if (result is FlowSuccess) {
        viewModel.sendRequest(ProfileUpdateSuccess)
    }
}
}
