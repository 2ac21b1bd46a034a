/*
 * Applies one result of the cancel-reasons load to the cancel screen's UI state, which the view
 * model holds. A success marks the screen loaded. It fills the reason and source lists from the
 * response and rebuilds the product summary from the view model's ordered product. An error leaves
 * the other fields unchanged and only puts the error into the load status.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.update
import order.model.CancelOrderResponseModel as CancelOrderInfoModel
import order.model.OrderedProductModel

class CancelOrderDataHandler(
    private val viewModel: CancelOrderViewModel
) {
    suspend operator fun invoke(result: Result2<CancelOrderInfoModel>) {
        when (result) {
            is FlowSuccess -> viewModel.uiState.update {
                val cancelOrderInfoModel = result.data
                val orderedProductModel = viewModel.orderedProduct
                // Null entries are dropped from the reasons list. If orderedProduct is null, every
                // product field is null, but productDetail is still set to a new model.
                it.copy(
                    contextViewState = LoadStatus.Loaded,
                    orderCancellationList = cancelOrderInfoModel.cancelReasons?.filterNotNull(),
                    orderSourceList = cancelOrderInfoModel.cancelSources,
                    productDetail = OrderedProductModel(
                        productName = orderedProductModel?.productName,
                        quantityOrdered = orderedProductModel?.quantityOrdered,
                        productImage = orderedProductModel?.productImage,
                        productPrice = orderedProductModel?.productPrice
                    )
                )
            }

            is FlowError -> viewModel.uiState.update {
                val error = result.error
                it.copy(contextViewState = LoadStatus.Error(error))
            }
        }
    }
}
