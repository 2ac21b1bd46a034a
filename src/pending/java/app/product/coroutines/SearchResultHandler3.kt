/*
 * Calls hideLoading for either result and, on FlowError, also shows a snackbar with the error's
 * message.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.SearchViewModel

internal suspend fun searchResultHandler3(
    result: Result2<*, ErrorInfo>,
    viewModel: SearchViewModel
) {
    when (result) {
        is FlowSuccess -> {
            viewModel.hideLoading()
        }

        is FlowError -> {
            viewModel.hideLoading()

            viewModel.showSnackbar(
                result.error.payload.message?.let {
                    val context = viewModel.context.applicationContext
                    when (it) {
                        is StringText -> it.value
                        is ResourceMessage -> context.getString(it.resId)
                    }
                }
            )
        }
    }
}
