/*
 * Applies one cart result to the search product list, using the ProductModel captured when the
 * handler was built. Success clears counts and apiCount, then resets state. An error resets state,
 * restores counts and the DAO quantity from apiCount, and shows the error message in a snackbar.
 * Other result types do nothing.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.ProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

/**
 * Handles each cart result for the search product list: on success the counts are cleared,
 * on error the previous count is restored and the error message is shown.
 */
class SearchProductListResultLambda(
    private val filterState: ProductModel,
    private val viewModel: SearchProductListViewModel
) {
    suspend operator fun invoke(result: Result2) {
        when (result) {
            is FlowSuccess -> {
                // Zeroing both fields in a single copy means updateFilterState sees one consistent
                // model before the reset.
                viewModel.updateFilterState(filterState.copy(counts = 0, apiCount = 0))
                viewModel.resetState()
            }
            is FlowError -> {
                viewModel.resetState()
                val filter = filterState
                val apiCount = filter.apiCount
                // apiCount falls back to 0 when null, so apiCount 5 restores counts 5 and quantity
                // "5", and null restores 0 and "0".
                viewModel.updateFilterState(filter.copy(counts = apiCount ?: 0))
                // The quantity is written as text under the product id, matching the value just
                // put into the filter state.
                viewModel.cartDao.updateQuantity(filter.id, (apiCount ?: 0).toString())
                // The error must be an ErrorInfo, or the cast throws ClassCastException before any
                // snackbar is shown.
                val message = (result.error as ErrorInfo).details.message
                val errorMessage = if (message != null) {
                    val applicationContext = viewModel.application.applicationContext
                    // StringText gives its text directly, while ResourceMessage needs the
                    // application context to look up its string.
                    when (message) {
                        is StringText -> message.text
                        is ResourceMessage -> applicationContext.getString(message.resId)
                    }
                } else {
                    null
                }
                // showSnackbar is called even when no message text was found, with the same icon
                // resource id as the product list handler.
                viewModel.showSnackbar(errorMessage, iconRes = 2131231145)
            }
            else -> {}
        }
    }
}
