/*
 * Applies one states result to the delivery address screen. An error resets loading and shows a
 * snackbar, while a success stores the list in _uiState and logs it.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.update

internal fun DeliveryAddressViewModel.DeliveryAddressStateLoader(
    stateResult: Result2<*>,
    viewModel: DeliveryAddressViewModel,
) {
    when (stateResult) {
        is FlowError -> {
            resetLoading()
            showSnackbar("Something went wrong", iconRes = 2131231145)
        }
        is FlowSuccess -> {
            // This cast is unchecked, because generics are erased. A wrong element type fails only
            // later, when an item is read as StatesAreas.
            val stateList = stateResult.data as List<StatesAreas>
            // update retries its copy against the latest value, so other fields changed at the
            // same time are kept.
            _uiState.update { it.copy(stateOrAreaList = stateList) }
            LoggerHolder.instance.log(ErrorFormatter.format("stateList: ", stateList))
        }
    }
}
