/*
 * Builds the billing address pipeline. The use case flow goes through map with
 * BillingAddressReset, the mapped flow goes through catch with AddBillingAddressRetryLambda, and
 * FlowUtils.collect delivers each result to BillingAddressEventCollector.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

/**
 * Runs the billing address request flow and handles its results.
 */
class BillingAddressLoader2(
    private val viewModel: AddBillingAddressViewModel
) : SuspendingCoroutine {

    override suspend operator fun invoke() {
        FlowUtils.collect(
            catch(
                map(
                    flow = viewModel.checkoutUseCase.addBillingAddress(),
                    mapper = BillingAddressReset(viewModel)
                ),
                AddBillingAddressRetryLambda(retry = 2, viewModel = viewModel)
            ),
            BillingAddressEventCollector(viewModel)
        )
    }
}
