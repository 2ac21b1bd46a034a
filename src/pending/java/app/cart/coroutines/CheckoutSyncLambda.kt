package app.cart.coroutines

import app.fetch.ListFlow
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

/**
 * Observes the checkout data holder flow and collects it with [CheckoutStateCollector].
 */
suspend fun checkoutSyncLambda(viewModel: CheckoutViewModel) {
    val dataRepository = viewModel.checkoutUseCase.dataRepository
    val holder = dataRepository.holder
    val flow = Ug.l(ListFlow(holder, null), 3)
    // No error handler is attached here, unlike the address load and cart refresh chains.
    val mapped = T3.U0_2(SilentCollector(2, null), flow)
    val collector = CheckoutStateCollector(viewModel, null)
    Ug.r0_2.h(mapped, collector)
}
