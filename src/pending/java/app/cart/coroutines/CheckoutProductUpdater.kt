package app.cart.coroutines

import app.flow.FlowBuilder
import app.flow.FlowUtils
import app.mapper.FlowMapper
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun updateCheckoutProduct(viewModel: CheckoutViewModel, productId: Int) {
    // productId is passed unchanged to PageFlow together with the product repository's API
    // service.
    val flow = FlowBuilder(PageFlow(viewModel.checkoutUseCase.productRepository.apiService, productId, null), 3)
    val mapper = FlowMapper(CheckoutRefresher(viewModel, null), flow)
    val handler = CheckoutDiscountUpdateHandler(viewModel, null)
    FlowUtils.collect(mapper, handler)
}
