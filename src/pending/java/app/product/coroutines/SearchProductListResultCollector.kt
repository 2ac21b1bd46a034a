/*
 * Applies a wish-list result to a search product list item. On success, the item's cart count and
 * confirmed API count both become the requested size. On error, the cart count reverts to the last
 * confirmed API count, the stored count is set to match, and a snackbar shows the error text. Any
 * other result is ignored.
 */
package app.product.coroutines

import com.dralavel.product.R
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import app.common.error.ErrorInfo
import feedback.showSnackbar
import app.model.ProductModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ResourceMessage
import app.ui.text.StringText

suspend fun SearchProductListViewModel.searchProductListResultCollector(
    model: ProductModel,
    size: Int,
    result: Result2<*, ErrorInfo>,
) {
    when (result) {
        is FlowSuccess -> {
            // Setting apiCount too makes this size the rollback point. For example, with apiCount
            // 2, a successful request for 3 sets both counts to 3, and a later failed request for
            // 4 falls back to 3.
            updateFilterState(
                model.copy(
                    cartCount = size,
                    apiCount = size
                )
            )
            resetState()
        }
        is FlowError -> {
            resetState()
            // Roll the displayed count back to the last confirmed one
            val count = model.apiCount ?: 0
            // A null apiCount rolls the item back to 0.
            updateFilterState(
                model.copy(
                    cartCount = count
                )
            )
            // The same rolled-back count is stored as text under the item's id, so the stored
            // count matches the displayed one.
            cartDao.updateCount(model.id, count.toString())
            val message = result.error.details.message
            // The error text is either literal or a string resource
            val text = if (message != null) {
                val applicationContext = context.applicationContext
                when (message) {
                    is StringText -> message.text
                    is ResourceMessage -> applicationContext.getString(message.resId)
                }
            } else {
                null
            }
            // The snackbar is still called when the error has no message and text is null.
            showSnackbar(text, icon = R.drawable.ic_product_makes)
        }
        else -> Unit
    }
}
