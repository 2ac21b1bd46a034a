/*
 * Handles a delivery address result: an error resets loading, a success launches
 * DeliveryAddressLoader5 for the given index, and any other result is ignored.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.launch

/**
 * The launch returns at once, so this handler never waits for the loader.
 */
internal suspend fun DeliveryAddressViewModel.DeliveryAddressEventHandler(
    result: Result2<*>,
    index: Int
) { when(result) { is FlowError<*> -> { DeliveryAddressViewModel.resetLoading ( this ) }
    is FlowSuccess<*> -> { viewModelScope
        .launch { this@DeliveryAddressEventHandler.DeliveryAddressLoader5(index) } }
    else -> {} } }
