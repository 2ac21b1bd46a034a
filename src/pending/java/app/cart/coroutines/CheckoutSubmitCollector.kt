/*
 * Submits checkout. It resets the data store repository before executing the checkout request with
 * the input. The request's flow, wrapped by CheckoutSubmitFlowStep, is then collected through
 * r0_2.h by CheckoutSubmitResultCollector.
 */
package app.cart.coroutines

import Rg.K_2
import T3.U0_2
import Ug.r0_2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class CheckoutSubmitCollector(private val viewModel: CheckoutViewModel, private val input: String) : suspend (K_2) -> Unit {
    override suspend fun invoke(scope: K_2) {
        val request = viewModel.cartUseCase.checkoutRequest
        viewModel.dataStoreRepository.reset()
        val flow = request.execute(input)
        r0_2.h(U0_2(CheckoutSubmitFlowStep(viewModel, null), flow), CheckoutSubmitResultCollector(viewModel, null))
    }
}
