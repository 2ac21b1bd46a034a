/*
 * Suspend step that only asks the delivery address view model to show its loading state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

public suspend fun DeliveryAddressRefreshCoroutine(itemEntity: FlowCollector<*>,
    viewmodel: DeliveryAddressViewModel): Unit {
  viewmodel.showLoading()
}
