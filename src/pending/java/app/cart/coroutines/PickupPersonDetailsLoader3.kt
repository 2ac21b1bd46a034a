/*
 * Connects the address repository's observed values, passed through FlowMapper with
 * PickupPersonDetailsLambda, to PickupPersonDetailsCollector. collectLatest cancels any emit still
 * running when a newer value arrives, so only the latest address result finishes applying. The
 * scope argument is not used.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import flow.FlowMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PickupPersonDetailsLoader3(
    private val viewModel: PickupPersonDetailsViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        FlowMapper(
            transform = PickupPersonDetailsLambda(viewModel),
            source = viewModel.checkoutUseCase.addressRepository.observe()
        ).collectLatest(PickupPersonDetailsCollector(viewModel)::emit)
    }
}
