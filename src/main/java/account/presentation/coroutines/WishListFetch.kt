/*
 * Collects the flow from wishListRemoveFromCart for the product's cartItemId, showing loading when
 * collection starts. A success hides loading. A failure also hides loading and then shows a
 * snackbar with the error text, taken directly or looked up from a string resource.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.model.ProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

fun wishListFetch(productItem: ProductModel, viewModel: WishListViewModel): suspend CoroutineScope.() -> Unit = {
    wishListRemoveFromCart(viewModel, productItem.cartItemId)
        .onStart { viewModel.showLoading() }
        .collectLatest { result ->
            if (result is FlowSuccess) {
                // Loading is hidden for both outcomes, but any other result type leaves it
                // showing.
                viewModel.hideLoading()
            } else if (result is FlowError) {
                viewModel.hideLoading()
                // Resolves the error text either directly or from a string resource
                val message = (result.error as ErrorInfo).details.message?.let { text ->
                    val applicationContext = viewModel.application.applicationContext
                    // This runs only for a non-null message; a null message reaches the snackbar
                    // as null.
                    when (text) {
                        is StringText -> text.value
                        is ResourceMessage -> applicationContext.getString(text.resId)
                    }
                }
                viewModel.showSnackbar(message)
            }
        }
}
