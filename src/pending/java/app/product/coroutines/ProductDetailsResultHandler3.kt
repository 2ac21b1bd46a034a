/*
 * Reacts to a cart-details result: on FlowSuccess it clears the loading flag and, for a buy-now
 * source, sends RetryClick; on FlowError it shows a snackbar with the resolved message, then
 * clears the loading flag.
 */
package app.product.coroutines

import app.cart.update.RetryClick
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

internal suspend fun productDetailsResultHandler3(
    result: Result2<CartDetailsModel, ErrorInfo>,
    viewModel: ProductDetailsViewModel,
    action: AddToCartSource
) {
    when (result) {
        is FlowSuccess -> {
            viewModel.clearLoadingFlag()
            // For any other add-to-cart source, success only clears the loading flag.
            if (action == AddToCartSource.BUY_NOW_ADD_TO_CART) {
                if (result.data.shipping_address.isNullOrEmpty()) {
                    viewModel.sendRequest(RetryClick)
                } else {
                    viewModel.sendRequest(RetryClick)

                }
            }


        }

        is FlowError -> {
            viewModel.showSnackbar(
                result.error.payload.message?.let {
                    val context = viewModel.context.applicationContext
                    when (it) {
                        is StringText -> it.value
                        is ResourceMessage -> context.getString(it.resId)
                    }
                }, iconRes = 2131231145
            )

            viewModel.clearLoadingFlag()
        }
    }
}
