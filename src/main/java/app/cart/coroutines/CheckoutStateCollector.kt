/*
 * Applies a tip-details result to checkout UI state and ignores every result that is not a
 * success.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.model.TipDetailsModel
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun CheckoutStateCollector(value: Result2<TipDetailsModel>, viewModel: CheckoutViewModel) {
    if (value is FlowSuccess) {
        viewModel.uiState.update { it.copy(tipData = value.data) }
        // The prefetch runs in its own coroutine on the view model scope, so this function returns
        // without waiting for it.
        viewModel.viewModelScope.launch { CheckoutPrefetchBlock(viewModel, value.data.tipAmounts) }
    }
}
