/*
 * Loads the retail store list for the pickup person details screen and hands each emitted result
 * to PickupPersonDetailsStateCollector.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun PickupPersonDetailsLoadCoroutine(pickupPersonDetailsViewModel: PickupPersonDetailsViewModel) {
    // onStart runs PickupPersonDetailsRefresh before the listing is collected, and collectLatest
    // cancels a collector still running when a newer result arrives.
    pickupPersonDetailsViewModel.checkoutUseCase.getAllRetailStoresData.listAll()
        .onStart { pickupPersonDetailsViewModel.PickupPersonDetailsRefresh() }.collectLatest { result ->
            PickupPersonDetailsStateCollector(pickupPersonDetailsViewModel, result)
        }
}
