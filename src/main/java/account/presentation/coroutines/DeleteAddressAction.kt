/*
 * Fetches one address from the checkout repository and runs it through a result mapper, an error
 * handler and a latest-only step collector, all built on the same view model. The scope argument
 * and the extra constructor argument are not used.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import mapping.FlowMapper

class DeleteAddressAction(
    private val viewModel: DeleteAddressViewModel,
    private val addressId: String?,
    continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val addressFlow = viewModel.checkoutUseCase.repository
            .getAddress(addressId ?: "QA")
        FlowMapper(AddressResultMapper(viewModel), addressFlow)
            .catch(AddressErrorHandler(3, viewModel))
            .collectLatest(CheckoutStepPickup(viewModel))
    }
}
