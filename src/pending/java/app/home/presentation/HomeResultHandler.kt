/*
 * Ends a home cart update started by HomeProductLoader: both success and failure hide the progress
 * shown by HomeRefreshAction, and failure also passes a readable message to showError.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel

/** Hides the progress indicator and reports an error message if the update failed. */
class HomeResultHandler(private val viewModel: HomeViewModel) : suspend (FlowResult) -> Unit {
    override suspend fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            viewModel.hideProgress()
        } else if (result is FlowError) {
            viewModel.hideProgress()
            val message = (result.error as ErrorInfo).data.message
            // A StringText gives its text directly and a ResourceMessage is resolved through the
            // application context; with no message, text stays null and showError is still called
            // with null.
            val text: String? = if (message != null) {
                val applicationContext = viewModel.context.applicationContext
                when (message) {
                    is StringText -> message.text
                    is ResourceMessage -> applicationContext.getString(message.resId)
                }
            } else {
                null
            }
            viewModel.showError(text)
        }
    }
}
