/*
 * Builds a payment-methods fetch from the delivery view model's payment use case. It passes that
 * fetch, with a no-op step and a collector bound to the view model, through the calls below.
 */
package app.cart.coroutines

import app.fetch.FetchPaymentMethodsFlow
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

suspend fun deliveryMethodLoadCoroutine(viewModel: DeliveryMethodViewModel) {
    val paymentUseCase = viewModel.paymentUseCase
    val fetchPaymentMethods = FetchPaymentMethodsFlow(paymentUseCase, null)
    val paymentMethodsFlow = Ug.l(fetchPaymentMethods, 3)
    val flow = T3.U0_2(NoOpSuspendStep(2, null), paymentMethodsFlow)
    Ug.r0_2.h(flow, DeliveryMethodCollector2(viewModel))
}
