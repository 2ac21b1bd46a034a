package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.model.TipResponseModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

suspend fun CheckoutEventCollector3(checkoutViewModel: CheckoutViewModel, result: Result2<Any>) {
    when (result) {
        is FlowError -> checkoutViewModel.resetPendingState()
        is FlowSuccess -> {
            // Pending state is cleared on both outcomes.
            checkoutViewModel.resetPendingState()
            // This changes checkoutMainData in place without replacing uiState.value. A null
            // response clears both prices, and a null checkoutMainData means nothing changes.
            checkoutViewModel.uiState.value.checkoutMainData?.customPrices = (result.data as TipResponseModel?)?.customPrices
            checkoutViewModel.uiState.value.checkoutMainData?.totalPrice = (result.data as TipResponseModel?)?.totalPrice
        }
    }
}
