/*
 * Shows loading, then passes each checkout use case result to deliveryAddressCollector;
 * collectLatest drops handling of an older result when a newer one arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun deliveryAddressLoader4(viewModel: DeliveryAddressViewModel) {
    val flow = viewModel.useCases.checkoutUseCase.invoke().onStart {
        viewModel.showLoading()
    }
    flow.collectLatest { result -> deliveryAddressCollector(result, viewModel) }
}
