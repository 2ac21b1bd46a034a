package app.cart.coroutines

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun updateCheckoutProduct(viewModel: CheckoutViewModel, productId: Int) {
    // productId (the customer's id) is passed unchanged to the store credit query; the
    // balance goes to the checkout state.
    val flow = viewModel.orderRepository.storeCredit(productId)
    val mapper = flow.onStart { refreshCheckout(viewModel) }
    mapper.collect { checkoutDiscountUpdateHandler(it, viewModel) }
}
