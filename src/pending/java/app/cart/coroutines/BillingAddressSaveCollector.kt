/*
 * Executes the billing-address request with an empty-string argument. The resulting flow is
 * combined with BillingAddressFlowStep and AddBillingAddressRetryLambda (starting at 0) and passed
 * to r0_2.h, which feeds BillingAddressResultCollector.
 */
package app.cart.coroutines

import Rg.K_2
import T3.U0_2
import Ug.r0_2
import Ug.z_2
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

class BillingAddressSaveCollector(private val viewModel: AddBillingAddressViewModel) : suspend (K_2) -> Unit {
    override suspend fun invoke(scope: K_2) {
        val flow = viewModel.checkoutUseCase.billingAddressRequest.execute("")
        r0_2.h(
            z_2(U0_2(BillingAddressFlowStep(viewModel, null), flow), AddBillingAddressRetryLambda(0, viewModel, null)),
            BillingAddressResultCollector(viewModel, null)
        )
    }
}
