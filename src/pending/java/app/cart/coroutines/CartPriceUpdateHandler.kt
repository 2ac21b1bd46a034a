package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.CartTipResponseModel
import kotlinx.coroutines.flow.update

internal suspend fun cartPriceUpdateHandler(value: Result2, viewModel: com.dralavel.cart.presentation.viewmodel.CartViewModel) {
    if (value is FlowError) {
        viewModel.clearLoading()
    } else if (value is FlowSuccess) {
        viewModel.clearLoading()
        // Replaces uiState.value with a copy of cartMainData; a null response sets both
        // fields to null, a null cartMainData skips them.
        viewModel.uiState.update { it.copy(cartMainData = it.cartMainData?.copy(customPrices = (value.data2 as CartTipResponseModel?)?.customPrices,
            totalPrice = (value.data2 as CartTipResponseModel?)?.totalPrice)) }
    }
}
