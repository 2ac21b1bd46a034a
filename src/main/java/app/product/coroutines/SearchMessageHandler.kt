/*
 * Turns a search result into UI feedback: success and error both clear the loading state, an error
 * also passes its message to the snackbar, and other results are ignored.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.SearchViewModel

/**
 * Hides the loading state for a result; on an error its message, if any, is shown in a snackbar.
 */
suspend fun SearchViewModel.SearchMessageHandler(it: Result2<*>) {
        when (it) {
            is FlowSuccess -> {
                hideLoading()
            }

            is FlowError -> {
                hideLoading()
                // A resource message is resolved to a string through the application context; a
                // missing message passes null to showSnackbar.
                showSnackbar(
                    (it.error as ErrorInfo).details.message?.let { msg ->
                        when (msg) {
                            is ResourceMessage -> application.applicationContext.getString(msg.resId)
                            is StringText -> msg.value
                        }
                    }
                )
            }

            else -> Unit
        }
}
