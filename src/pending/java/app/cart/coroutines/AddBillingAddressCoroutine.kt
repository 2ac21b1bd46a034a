/*
 * Suspend step that only asks the billing address view model to show its loading state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

public suspend fun AddBillingAddressCoroutine(it: FlowCollector<*>,
    viewmodel: AddBillingAddressViewModel): Unit {
  viewmodel.showLoading()
}
