/*
 * Applies the outcome of a cart change for one product in the brand list. The handler holds the
 * product as it was before the change and the requested count, selectedId. On failure it hides the
 * loader, shows the error in a snackbar and restores the previous count. On success it stores the
 * new count and the matching cart item id.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.model.ProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.R
import com.dralavel.product.presentation.viewmodel.BrandListViewModel

internal class BrandListResultHandler(
    private val viewModel: BrandListViewModel,
    private val selection: ProductModel,
    private val selectedId: Int
) {
    suspend operator fun invoke(result: Result2<CartDetailsModel>) {
        when (result) {
            is FlowError -> {
                viewModel.hideLoading()
                // Assumes every FlowError carries an ErrorInfo; when its message is null, the
                // snackbar is shown with null text.
                val message = (result.error as ErrorInfo).details.message
                // Resolve the error text, reading string resources through the application context
                val text = if (message != null) {
                    val context = viewModel.application.applicationContext
                    when (message) {
                        is StringText -> message.value
                        is ResourceMessage -> context.getString(message.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(
                    text,
                    leadingIcon = R.drawable.ic_close_white
                )
                // Undoes the change by copying selection.apiCount into quantity, or 0 when it is
                // null, and keeps the previous apiCount.
                viewModel.updateFilterOptions(
                    selection.copy(
                        countInCart = selection.apiCount ?: 0,
                        apiCount = selection.apiCount,
                    )
                )
            }

            is FlowSuccess -> {
                // Takes the first cart line whose productId equals selection.id; with no cart
                // items or no match, cartItemId becomes -1.
                val updatedWishlistProduct = (result).data.cartItems?.firstOrNull {
                    it.productId == selection.id
                }?.id?.toInt() ?: -1
                // selectedId goes into both countInCart and apiCount, so a later failure falls
                // back to this count.
                viewModel.updateFilterOptions(
                    selection.copy(
                        countInCart = selectedId,
                        cartItemId = updatedWishlistProduct,
                        apiCount = selectedId
                    )
                )
                // Here the loader is hidden after the list update, while the error branch hides it
                // first.
                viewModel.hideLoading()
            }
        }
    }
}
