package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * Initial loader for the address lookup coroutine chain.
 *
 * Responsibilities:
 * - fetchAddresses() fetches a Flow<Result2<*>>
 * - Wraps that flow together with DeleteAddressCollector
 * - Collects the latest emissions through DeleteAddressStateUpdater
 */
class DeleteAddressLoader(
    private val viewModel: DeleteAddressViewModel,
) {
    suspend fun load() {
        val addresses = viewModel.checkoutUseCase.addressRepository.fetchAddresses()
        // collectLatest cancels an unfinished DeleteAddressStateUpdater.emit when a newer value
        // arrives, so a slow geocoder lookup can be dropped partway through.
        addresses.onEach(DeleteAddressCollector(viewModel, null))
            .collectLatest(DeleteAddressStateUpdater(viewModel)::emit)
    }
}
