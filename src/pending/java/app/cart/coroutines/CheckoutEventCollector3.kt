package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.model.TipResponseModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import kotlinx.coroutines.flow.update

suspend fun CheckoutEventCollector3(checkoutViewModel: CheckoutViewModel, result: Result2<Any>) {
    when (result) {
        is FlowError -> checkoutViewModel.resetPendingState()
        is FlowSuccess -> {
            // Pending state is cleared on both outcomes.
            checkoutViewModel.resetPendingState()
            // This replaces uiState.value with a copy of checkoutMainData holding the new prices. A
            // null response clears both prices, and a null checkoutMainData means nothing changes.
            checkoutViewModel.uiState.update { it.copy(checkoutMainData = it.checkoutMainData?.copy(customPrices = (result.data as TipResponseModel?)?.customPrices,
                totalPrice = (result.data as TipResponseModel?)?.totalPrice)) }
        }
    }
}
