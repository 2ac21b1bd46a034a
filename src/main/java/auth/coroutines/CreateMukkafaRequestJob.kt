/*
 * Fetches the customer through the view model's authentication use case, runs a state-reset step
 * when collection starts, then hands each emitted result to the collector that writes it into UI
 * state.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CreateMukkafaRequestJob(
    private val viewModel: CreateMukkafaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.authenticationUseCase.fetchCustomer()
            .onStart { CreateMukkafaStateReset(viewModel)(this) }
            .collectLatest(CreateMukkafaResultCollector(viewModel))
    }
}
