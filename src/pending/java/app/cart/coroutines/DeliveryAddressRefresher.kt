/*
 * Starts DeliveryAddressLoader6 for the view model in viewModelScope, so invoke returns without
 * waiting for the load to finish.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeliveryAddressRefresher(
    private val viewModel: DeliveryAddressViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch {
            DeliveryAddressLoader6(viewModel = viewModel)()
        }
    }
}
