/*
 * Applies a cart update result to the product list view model. Error clears loading, shows the
 * error text in a snackbar and restores the confirmed count. Success stores the new quantity and
 * the matching cart line id, then clears loading. Other results do nothing.
 */
package app.product.coroutines

import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.model.ProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.R
import com.dralavel.product.presentation.viewmodel.ProductListViewModel

// Product update lambda with Error/Success states,
// This operation handles updating product status after cart operations
private suspend fun ProductListUpdateLambda(viewModel: ProductListViewModel,
                                            model: ProductModel,
                                            updatedQuantity: Int,
                                            it: Result2) = when (it) {
    is Result2.Error -> {
        viewModel.clearLoading()
        // Error occurred during product list update
        val message = (it.error as ErrorInfo).body.message
        // StringText gives its text directly, and ResourceMessage resolves its resId through the
        // application context. A null message leaves the snackbar text null.
        val errorText = if (message != null) {
            val context = viewModel.application.applicationContext
            when (message) {
                is StringText -> message.text
                is ResourceMessage -> context.getString(message.resId)
            }
        } else {
            null
        }

        viewModel.showSnackbar(errorText, resId = R.drawable.ic_error)
        // On failure the product goes back to apiCount, or 0 when apiCount is null.
        viewModel.updateFilterOptions(model.updateProductStatus(currentQuantity = model.apiCount ?: 0, status = updatedQuantity))
    }
    is Result2.Success -> {

        val addToCartResult = it.data as CartDetailsModel
        // If no cart line has this product's id, or cartItems is null, cartId becomes -1.
        val cartId = addToCartResult.cartItems?.find {
            it.productId == model.id
        }?.id?.toInt() ?: -1
        viewModel.updateFilterOptions(model.updateProductStatus(currentQuantity = updatedQuantity, status = updatedQuantity, cartId = cartId))
        viewModel.clearLoading()

    }
    else -> {}
}
