/*
 * Submits a coupon code and, once the submission succeeds, selects an address using the given
 * quantity.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CartLoader5(viewModel: CartViewModel, couponCode: String, quantity: Int) {
    viewModel.productUseCase.couponUseCase.submit(couponCode = couponCode)
        .onStart { }
        .collectLatest { result ->
            when (result) {
                is FlowError -> Unit
                is FlowSuccess<*> -> {
                    viewModel.selectAddress(quantity)
                }
                else -> Unit
            }
        }
}
