/*
 * Handles a cart details result for the compare screen. An error shows a snackbar with the error's
 * message and stops loading. A success stops loading, clears queryFieldValue and, only when the
 * source is BUY_NOW_ADD_TO_CART, sends ProductDetailsNavigateEvent.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import kotlinx.coroutines.flow.update

suspend fun CompareErrorJob(viewModel: com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel, result: Result2<CartDetailsModel>, productsToAdd: AddToCartSource) {
    when (result) {
        is FlowError -> {
            // The cast expects every FlowError to carry an AppError; any other error type throws
            // ClassCastException.
            val appError = result.error as app.common.error.AppError
            // The message stays null when the detail has none. StringText is used as is, and
            // ResourceMessage is resolved through the application context.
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
        is FlowSuccess -> {
            viewModel.stopLoading()
            viewModel.uiState.update { it.copy(queryFieldValue = null) }
            // Any other AddToCartSource value ends here without navigating.
            if (productsToAdd == AddToCartSource.BUY_NOW_ADD_TO_CART) {
                val cartData = result.data
                cartData.shippingAddress.isNullOrEmpty()

                viewModel.sendRequest(ProductDetailsNavigateEvent)
            }
        }
    }
}
