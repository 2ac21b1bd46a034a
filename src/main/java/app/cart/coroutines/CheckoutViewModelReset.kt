/*
 * Calls clearPaymentStatus on the given checkout view model, nothing more.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun resetCheckoutViewModel(viewModel: CheckoutViewModel) {
    viewModel.clearPaymentStatus()
}
