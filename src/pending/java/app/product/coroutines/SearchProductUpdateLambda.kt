/*
 * Applies a cart update result to the search results view model, using resetState and
 * updateFilterState. Error resets state, shows the error in a snackbar and restores the confirmed
 * count. Success stores the updated quantity and the matching cart line id before resetting state.
 * Other results do nothing.
 */
package app.product.coroutines

import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.model.ProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.R
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

/**
 * Search product update lambda (updates search results after a cart update)
 * Refreshes search results instead of product list
 */
internal suspend fun SearchProductUpdateLambda(viewModel: SearchProductListViewModel,
                                              item:ProductModel,
                                              updatedQuantity:Int,
                                              it:Result2<*>) = when (it) {
    is Result2.Error -> {
        viewModel.resetState()
        val message = (it.error as ErrorInfo).body.message
        // Text comes straight from a StringText, or from a ResourceMessage's resId through the
        // application context. With no message the text is null.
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
        // Restores the confirmed count, so apiCount 3 gives 3, and apiCount
        // null or 0 gives 0.
        viewModel.updateFilterState(item.updateProductStatus(currentQuantity = item.apiCount ?: 0, status = updatedQuantity))
    }
    is Result2.Success -> {

        val addToCartResult = it.data as CartDetailsModel
        // Example: a cart line whose productId equals item.id and whose id converts to 7 gives
        // cartId 7. With no match, or null cartItems, cartId is -1.
        val cartId = addToCartResult.cartItems?.find {
            it.productId == item.id
        }?.id?.toInt() ?: -1
        viewModel.updateFilterState(item.updateProductStatus(currentQuantity = updatedQuantity, status = updatedQuantity, cartId = cartId))
        viewModel.resetState()

    }
    else -> {}
}
