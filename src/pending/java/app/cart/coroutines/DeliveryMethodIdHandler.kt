/*
 * Handles a delivery-method id result. An error hides loading, and a success parses the id and
 * loads that method in a new coroutine.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.launch

internal suspend fun deliveryMethodIdHandler(value: Result2<*>, viewModel: DeliveryMethodViewModel) {
    if (value is FlowError) {
        viewModel.hideLoading()
    } else if (value is FlowSuccess) {
        // The data must be a decimal integer string, so "42" gives 42. Any other text throws
        // NumberFormatException.
        val id = Integer.parseInt(value.data2 as String)
        viewModel.viewModelScope.launch { loadMethod(viewModel, id) }
    }
}
