/*
 * Reacts to a delivery method result: an error hides loading, and a success starts observing
 * payment items for the given method index. That observation runs in a new coroutine on the view
 * model scope, with separate blocks for start, failure and each emitted item.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Only the result's type matters here, so its payload type is left as a star projection.
 */
suspend fun DeliveryMethodResultCollector(value: Result2<*>, viewModel: DeliveryMethodViewModel, methodIndex: Int) {
    if (value is FlowError) {
        viewModel.hideLoading()
    } else if (value is FlowSuccess) {
        viewModel.viewModelScope.launch {
            viewModel.paymentUseCase.observeItems(methodIndex)
                .onStart { DeliveryMethodLoadBlock(viewModel) }
                .catch { DeliveryMethodErrorBlock(viewModel) }
                .collectLatest { DeliveryMethodCollectBlock(viewModel, it) }
        }
    }
}
