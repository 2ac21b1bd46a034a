package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import flowutils.mapResult
import kotlinx.coroutines.flow.collectLatest

suspend fun PickupPersonDetailsLoadCoroutine(pickupPersonDetailsViewModel: PickupPersonDetailsViewModel) {
    // Each emitted store list replaces the pickup state. collectLatest drops unfinished handling
    // of the previous list.
    pickupPersonDetailsViewModel.checkoutUseCase.storeOption.holder.listAll()
        .mapResult(pickupPersonDetailsViewModel::PickupPersonDetailsRefresh).collectLatest { result ->
            PickupPersonDetailsStateCollector(pickupPersonDetailsViewModel, result)
        }
}
