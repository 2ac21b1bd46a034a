/*
 * Reacts to a login flow result. Success sends LoginSuccessEvent through the view model, and an
 * error shows a snackbar with a close icon. A result that is neither Success nor Error does
 * nothing.
 */
package auth.coroutines

import app.auth.events.LoginSuccessEvent
import app.checkout.result.FlowResult
import app.checkout.result.Result2
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

class LoginStateHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: FlowResult) {
        if (it is Result2.Success) {
            viewModel.sendRequest(LoginSuccessEvent)
        } else if (it is Result2.Error) {
            val applicationContext = viewModel.application.applicationContext
            // The message is the raw text for StringText and the resolved string resource for
            // ResourceMessage. Any other error type gives null.
            viewModel.showSnackbar(
                when (val error = it.error) {
                    is StringText -> error.value
                    is ResourceMessage -> {
                        applicationContext.getString(error.resId)
                    }
                    else -> null
                }, leadingIcon = R.drawable.ic_close
            )
        }
    }
}
