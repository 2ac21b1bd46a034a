/*
 * Handles a city-list result for the delivery address screen. On error it resets loading and shows
 * a fixed error snackbar. On success it stores the cities in UI state.
 */
package app.cart.coroutines

import app.address.ui.City
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.update

suspend fun DeliveryAddressResultCollector(value: Result2<List<City>>, viewModel: DeliveryAddressViewModel) {
    if (value is FlowError) {
        viewModel.resetLoading()
        // The text is a fixed literal, so the error's own details are never shown.
        viewModel.showSnackbar("Something went wrong", errorIcon = R.drawable.ic_error)
    } else if (value is FlowSuccess) {
        viewModel.uiState.update { it.copy(cityList = value.data) }
    }
}
