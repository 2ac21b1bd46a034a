package app.cart.coroutines

import app.fetch.ProductDetailCollector
import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Builds the cart product flow, runs [PassthroughCollector] when it starts
 * and collects each emission with [CartResultCollector].
 */
suspend fun cartSyncLambda(viewModel: CartViewModel) {
    val addressRepository = viewModel.cartUseCase.addressRepository
    // Products come from the repository held by the address repository; no separate product source
    // is passed in.
    val productRepository = addressRepository.productRepository
    val flow = Ug.l(ProductDetailCollector(productRepository, null), 3)
    val mapped = T3.U0_2(PassthroughCollector(2, null), flow)
    Ug.r0_2.h(mapped, CartResultCollector(viewModel, null))
}
