/*
 * Collects the address repository's flow with collectLatest, running PostDtoSerializer when
 * collection starts and passing each result to AddBillingAddressCollector. A newer emission
 * cancels the handling of the previous one.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AddBillingAddressLoadAction(private val viewModel: AddBillingAddressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.checkoutUseCase.addressRepository.load()
            .onStart(PostDtoSerializer(viewModel))
            .collectLatest(AddBillingAddressCollector(viewModel = viewModel))
    }
}
