/*
 * Ignores its collector and only calls setEditable on the billing-address view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun AddBillingAddressRefresh2(
    viewModel: AddBillingAddressViewModel,
    it: FlowCollector<Any?>
) {
    viewModel.setEditable()
}
