/*
 * Handles each reset-password result. On success it sends the server's message to the view model
 * as a ResetPasswordSuccess request. On failure it turns the error into text, reading the string
 * resource when needed, and shows it in a snackbar. It keeps no state and depends only on the view
 * model passed in.
 */
package auth.coroutines

import app.auth.model.ResetPasswordResponseModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel

/**
 * Collector for processing the result of the password reset.
 */
class ResetPasswordResultHandler(
    private val viewModel: ResetPasswordViewModel,
) : kotlinx.coroutines.flow.FlowCollector<FlowResult> {
    override suspend fun emit(resource: FlowResult) {
        when (resource) {
            is FlowSuccess -> {
                // The success data must be a ResetPasswordResponseModel, since any other type
                // fails this cast.
                val response = resource.data as ResetPasswordResponseModel
                // A null message becomes an empty string, so ResetPasswordSuccess always gets a
                // non-null value.
                viewModel.sendRequest(
                    app.auth.ResetPasswordSuccess(response.message.orEmpty()),
                )
            }

            is FlowError -> {
                // The error must be an ErrorMessage for this cast to succeed.
                val message = resource.error as ErrorMessage

                val applicationContext =
                    viewModel.application.applicationContext
                // With no else branch, this when stays exhaustive only while these two subtypes
                // are the only ones.
                val text =
                    when (message) {
                        is StringText -> message.value
                        is ResourceMessage -> applicationContext.getString(message.resId)
                    }
                viewModel.showSnackbar(
                    text,
                    leadingIcon = 2131231145,
                )
            }
        }
    }
}
