/*
 * Loads the customer's addresses through the checkout use case and runs a refresh step on the view
 * model before the first result. Each address result then goes to the address collector.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

suspend fun checkoutLoadCoroutine(viewModel: CheckoutViewModel) {
    val repository = viewModel.checkoutUseCase.getCustomerAddress
    val fetchCheckoutData: Flow<Any?> = repository.fetchAddresses()
    val flow = fetchCheckoutData.onStart { CheckoutRefresh(viewModel, this) }
    val collector = CheckoutAddressCollector(viewModel)
    // collect suspends until the address flow completes, so this coroutine lasts as long as the
    // fetch.
    flow.collect { collector(it as Result2<*>) }

}
