/*
 * Applies one store listing result to the pickup person details state: success stores the list,
 * picks the first store and centres the location on it; errors go to showError.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.model.RetailStoreModel
import app.navigation.CheckoutStep
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus

suspend fun PickupPersonDetailsStateCollector(pickupPersonDetailsViewModel: PickupPersonDetailsViewModel, result: Result2<Any>) {
    when (result) {
        is FlowSuccess -> {
            val stores = result.data as List<RetailStoreModel>
            // With an empty list firstStore is null, so retailStore is cleared and the location
            // uses the view model's own coordinates; a store missing one coordinate falls back for
            // that coordinate only.
            val firstStore = stores.firstOrNull()
            pickupPersonDetailsViewModel.uiState.update {
                it.copy(
                    loading = false,
                    retailStoresList = stores,
                    retailStore = firstStore,
                    location = LatLng(
                        firstStore?.latitude?.toDouble() ?: pickupPersonDetailsViewModel.latitude,
                        firstStore?.longitude?.toDouble() ?: pickupPersonDetailsViewModel.longitude
                    ),
                    contentViewState = LoadStatus.LOADED
                )
            }
            // uiState.value is read after the update, so the check sees the state just written.
            if (pickupPersonDetailsViewModel.uiState.value.fromScreen == CheckoutStep.CHECKOUT) {
                // Navigation runs in its own coroutine in the view model's scope, so this function
                // returns without waiting for it.
                pickupPersonDetailsViewModel.viewModelScope.launch {
                    pickupPersonDetailsViewModel.navigateToCheckout()
                }
            }
        }

        is FlowError -> pickupPersonDetailsViewModel.showError(result.error as ErrorInfo)
    }
}
