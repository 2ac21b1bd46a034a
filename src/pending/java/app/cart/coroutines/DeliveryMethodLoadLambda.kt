package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

/**
 * Observes the delivery options for [index], runs [DeliveryMethodRefreshCollector]
 * on start and collects the results with [DeliveryMethodResultCollector].
 */
suspend fun deliveryMethodLoadLambda(viewModel: DeliveryMethodViewModel, index: Int) {
    val flow = viewModel.paymentUseCase.observeStock(index)
    val mapped = T3.U0_2(DeliveryMethodRefreshCollector(viewModel, null), flow)
    // The result collector receives the same index given to observeStock; both must refer to the
    // same entry.
    val collector = DeliveryMethodResultCollector(viewModel, index, null)
    Ug.r0_2.h(mapped, collector)
}
