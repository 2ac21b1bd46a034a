/*
 * Hides the progress indicator for each FlowSuccess or FlowError from a flow, and for an error
 * also shows its message in a snackbar; other Result2 kinds are ignored.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel

class ErrorHandlingTask(
    val viewModel: HomeViewModel
) : suspend (Result2<*>) -> Unit {

    override suspend fun invoke(result: Result2<*>) {
        if (result is FlowSuccess) {
            HomeViewModel.hideProgress(viewModel)
        } else if (result is FlowError) {
            HomeViewModel.hideProgress(viewModel)
            // The error must be an ErrorInfo or this cast throws.
            val errorMessage = result.error.let { it as ErrorInfo }.details.message
            // A null message leaves msg null, and showSnackbar is still called with it.
            val msg = errorMessage?.let {
                val context = viewModel.application.applicationContext
                // StringText already holds the text, while a ResourceMessage holds only a resource
                // id and needs the application context to resolve it.
                when (it) {
                    is StringText -> it.value
                    is ResourceMessage -> context.getString(it.resId)
                }
            }
            viewModel.showSnackbar(msg)
        }
    }
}
