/*
 * Hides the search loading state on success or error, and for an error also shows a snackbar with
 * the error's message and no icon argument; other result types are ignored.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import error.AppError
import feedback.showSnackbar
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class SearchErrorAction(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(result: Any?) {
        when (result) {
            is FlowSuccess<*> -> viewModel.hideLoading()
            is FlowError<*> -> {
                viewModel.hideLoading()
                val text = (result.error as AppError).details.message
                // A missing message stays null; StringText gives its value directly, and a
                // ResourceMessage is looked up through the application context.
                val message = if (text != null) {
                    val applicationContext = viewModel.context.applicationContext
                    when (text) {
                        is StringText -> text.value
                        is ResourceMessage -> applicationContext.getString(text.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(message)
            }
        }
    }
}
