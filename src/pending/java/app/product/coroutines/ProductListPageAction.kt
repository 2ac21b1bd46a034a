/*
 * Applies the result of a cart quantity change for one product: success writes page into
 * countInCart and hides loading, while an error hides loading, rolls the count back to the API
 * value, saves it and shows a snackbar with the error text.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import error.AppError
import feedback.showSnackbar
import app.model.ProductModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class ProductListPageAction(
    private val viewModel: ProductListViewModel,
    private val request: ProductModel,
    private val page: Int
) {
    suspend operator fun invoke(result: Any?) {
        when (result) {
            is FlowSuccess<*> -> {
                // On success, page is written to countInCart.
                viewModel.updateProduct(
                    request.copy(
                        countInCart = page,
                        cartItemId = request.cartItemId
                    )
                )
                viewModel.hideLoading()
            }

            is FlowError<*> -> {
                viewModel.hideLoading()
                // Fall back to the count last reported by the API
                viewModel.updateProduct(
                    request.copy(
                        countInCart = request.apiCount ?: 0
                    )
                )
                // Unlike the line above, a null apiCount is not replaced by 0 here, so toString
                // yields the text "null".
                viewModel.cartRepository.saveQuantity(request.id, request.apiCount.toString())
                val text = (result.error as AppError).details.message
                // The message resolves as in the other error actions: literal text as is, a
                // resource id through the application context, and null when there is no message.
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
