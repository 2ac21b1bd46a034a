/*
 * Calls showLoading on the delivery-method view model and does nothing else.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

internal suspend fun deliveryMethodRefreshAction(viewModel: DeliveryMethodViewModel) {
    viewModel.showLoading()
}
