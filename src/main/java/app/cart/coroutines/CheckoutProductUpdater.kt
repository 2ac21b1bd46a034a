package app.cart.coroutines

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun updateCheckoutProduct(viewModel: CheckoutViewModel, productId: Int) {
    // productId is passed unchanged to PageFlow together with the product repository's API
    // service.
    val flow = viewModel.orderRepository.storeCredit(productId)
    val mapper = flow.onStart { refreshCheckout(viewModel) }
    mapper.collect { checkoutDiscountUpdateHandler(it, viewModel) }
}
