/*
 * Calls showLoading on the delivery method view model, nothing more.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

suspend fun refreshDeliveryMethod(viewModel: DeliveryMethodViewModel) {
    viewModel.showLoading()
}
