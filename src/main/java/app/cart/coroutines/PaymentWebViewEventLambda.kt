/*
 * Turns a payment web view result into navigation. Success hides loading and picks a destination
 * from the SAS flag and the carrier code. An error only hides loading and sends no navigation
 * request.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import payment.flow.NavigateToCart
import payment.flow.NavigateToOrderSuccessPage
import settings.SettingsStore
import datastore.dataStore

internal suspend fun PaymentWebViewEventLambda(
    event: Result2<*>,
    viewModel: PaymentWebViewViewModel
) {
    when (event) {
        is FlowSuccess -> {
            viewModel.hideLoading()

            // The cast throws unless the data store is a SettingsStore.
            val isSasEnabled = (viewModel.dataStoreRepository.dataStore as SettingsStore).isSasEnabled()
            // With SAS off, "expressshipping" orders are consumed from the data store before the
            // user is sent to the cart. Every other carrier, and every order when SAS is on, goes
            // to the order success page.
            if (!isSasEnabled) {
                when (viewModel.carrierCode) {
                    "expressshipping" -> {
                        viewModel.dataStoreRepository.consumeOrder(viewModel.orderId)
                        viewModel.sendRequest(NavigateToCart)
                    }
                    else -> viewModel.sendRequest(
                        NavigateToOrderSuccessPage(
                            viewModel.orderId, viewModel.orderPhone, viewModel.carrierCode
                        )
                    )
                }

            } else {

                viewModel.sendRequest(
                    NavigateToOrderSuccessPage(
                        viewModel.orderId, viewModel.orderPhone, viewModel.carrierCode
                    )
                )
            }
        }
        is FlowError -> {
            viewModel.hideLoading()
        }
        else -> {}
    }
}
