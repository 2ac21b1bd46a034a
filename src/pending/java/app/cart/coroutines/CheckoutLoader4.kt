package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutViewModel.CheckoutLoader4() {
    // State handler runs before the first address list; newer lists cancel unfinished handling.
    checkoutUseCase
        .addressRepository
        .getAddresses()
        .onStart { CheckoutStateLambda() }
        .collectLatest { CheckoutEventLambda(it) }
}
