package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.CartTipResponseModel

internal suspend fun cartPriceUpdateHandler(value: Result2, viewModel: com.dralavel.cart.presentation.viewmodel.CartViewModel) {
    if (value is FlowError) {
        viewModel.clearLoading()
    } else if (value is FlowSuccess) {
        viewModel.clearLoading()
        // Writes into the current cartMainData without a state update; a null response sets both
        // fields to null, a null cartMainData skips them.
        viewModel.uiState.value.cartMainData?.cartItemsCount = (value.data2 as CartTipResponseModel?)?.customPrices
        viewModel.uiState.value.cartMainData?.totalPrice = (value.data2 as CartTipResponseModel?)?.totalPrice
    }
}
