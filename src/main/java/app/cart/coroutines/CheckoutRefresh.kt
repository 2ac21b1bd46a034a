/*
 * Ignores its collector and only calls setReadyState on the checkout view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun CheckoutRefresh(viewModel: CheckoutViewModel, it: FlowCollector<Any?>) {
    viewModel.setReadyState()
}
