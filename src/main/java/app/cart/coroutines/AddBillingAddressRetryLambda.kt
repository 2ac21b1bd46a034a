/*
 * Clears the billing-address loading state when invoked with a flow collector and a failure cause,
 * neither of which it reads.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AddBillingAddressRetryLambda(
    private val caseIndex: Int,
    private val viewModel: AddBillingAddressViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        viewModel.clearLoading()
    }
}
