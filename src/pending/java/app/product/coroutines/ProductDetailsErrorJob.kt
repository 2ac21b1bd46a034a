/*
 * Handles a cart details result for the product details view model. An error turns the AppError
 * detail into a snackbar message and then stops loading, while a success only stops loading.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText

suspend fun ProductDetailsErrorJob(viewModel: com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel, result: Result2<CartDetailsModel>) {
    when (result) {
        is FlowError -> {
            // Any FlowError whose error is not an AppError throws ClassCastException here, before
            // the snackbar or stopLoading runs.
            val appError = result.error as app.common.error.AppError
            // A missing message stays null; StringText yields its value and ResourceMessage is
            // looked up by resId in the application context.
            val message = appError.detail.message?.let { text ->
                val applicationContext = viewModel.context.applicationContext
                when (text) {
                    is StringText -> text.value
                    is ResourceMessage -> applicationContext.getString(text.resId)
                }
            }
            // 2131231145 is the drawable resource id of the snackbar icon
            viewModel.showSnackbar(message = message, iconRes = 2131231145)
            viewModel.stopLoading()
        }
        is FlowSuccess -> { viewModel.stopLoading() }
    }
}
