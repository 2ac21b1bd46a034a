/*
 * Handles each product-details result: success and error both clear the loading flag, and an error
 * also shows a snackbar, but only while the details' pop-up is not marked shown.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import error.AppError
import feedback.showSnackbar
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class ProductDetailsErrorAction(
    private val viewModel: ProductDetailsViewModel
) {
    suspend operator fun invoke(result: Any?) {
        when (result) {
            is FlowSuccess<*> -> viewModel.clearLoadingFlag()
            is FlowError<*> -> {
                viewModel.clearLoadingFlag()
                // Only false passes, so a null productDetails or a popUpShown of true or null
                // skips the snackbar.
                if (viewModel.stateHolder.uiState.value.productDetails?.popUpShown == false) {
                    val text = (result.error as AppError).details.message
                    // A missing message stays null; StringText is used as is, and a
                    // ResourceMessage id is read through the application context.
                    val message = if (text != null) {
                        val applicationContext = viewModel.context.applicationContext
                        when (text) {
                            is StringText -> text.value
                            is ResourceMessage -> applicationContext.getString(text.resId)
                        }
                    } else {
                        null
                    }
                    viewModel.showSnackbar(message, icon = 2131231145)
                }
            }
        }
    }
}
