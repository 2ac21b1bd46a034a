/*
 * Turns each add-to-cart result into feedback. An error shows a generic snackbar. A success
 * compares the returned count with the ordered product count to pick one of three snackbars, and
 * the last two of these also send a CartSyncRequest. Both error and success end with
 * reorderLoading set to false, while other result kinds are ignored and leave the flag as it was.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.download.ui.CartSyncRequest
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.update

internal class AddProductsResultHandler(
    private val viewModel: OrderDetailViewModel
) : suspend (Result2<*>) -> Unit {

    override suspend fun invoke(
        result: Result2<*>
    ) {

        when (result) {
            is FlowError -> {
                viewModel.showSnackbar("Something Went Wrong")
                viewModel.uiState.update {
                    it.copy(reorderLoading = false)
                }
            }

            is FlowSuccess -> {

                // The payload must be a Number; any other type throws ClassCastException before
                // reorderLoading is cleared.
                val added = (result.data as Number).toInt()

                val total = viewModel.uiState.value.orderDetails.orderedProductModel?.size

                // With 3 ordered products, a count of 3 takes this branch, 0 takes the next one
                // and 1 takes the last; a null product list skips straight to the zero check.
                if (total != null && added == total) {
                    viewModel.showSnackbar(
                        "No products were added",
                        leadingIcon = 2131231145
                    )
                } else if (added == 0) {
                    viewModel.showSnackbar(
                        "Products Added",
                        leadingIcon = 2131231097
                    )

                    viewModel.sendRequest(
                        CartSyncRequest
                    )
                } else {
                    viewModel.showSnackbar(
                        "Some products were not added"
                    )

                    viewModel.sendRequest(
                        CartSyncRequest
                    )
                }

                viewModel.uiState.update {
                    it.copy(reorderLoading = false)
                }
            }

            else -> {}
        }
    }
}
