package app.product.coroutines

import app.catalog.model.StoreDetailsModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui7.ValueHelpers
import com.google.android.gms.maps.model.LatLng
import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import kotlinx.coroutines.flow.update

/**
 * Collects the result of loading product stores and updates the view state.
 */
internal class PickupLocationResultHandler(private val viewModel: PickupLocationViewModel) : suspend (Result2<*>) -> Unit {
    /**
     * Collects the result and updates the view state with the loaded product stores.
     */
    override suspend fun invoke(upstreamValue: Result2<*>) {
        when (upstreamValue) {
            // Error occurred while loading stores
            is FlowError -> viewModel.uiState.update {
                it.copy(
                    contentViewState = ValueHelpers.wrap(upstreamValue.error, "error", upstreamValue.error),
                )
            }
            // Stores successfully loaded
            is FlowSuccess<*> -> {
                // The unchecked cast makes null data give null availableStores. An empty list
                // never reaches get(0). Every store equal to the first entry flips its selection,
                // and all others are cleared.
                val productStores = (upstreamValue.data as List<StoreDetailsModel?>?)?.map { store ->
                    if ((upstreamValue.data as List<StoreDetailsModel?>?)?.get(0) == store) {
                        // Toggle the selection of a store equal to the first one
                        store?.withSelected(!store.isSelected)
                    } else {
                        // Deselect all other stores
                        store?.withSelected(false)
                    }
                }
                // A null entry counts as selected. With no match, the location falls back to 0.0,
                // 0.0.
                val selectedStore = productStores?.find { store -> store?.isSelected ?: true }
                // Update the view state with the loaded stores
                viewModel.uiState.update {
                    // Stores and location are written in one update, so observers never see one
                    // without the other.
                    it.copy(
                        availableStores = productStores?.filterNotNull(),
                        location = LatLng(
                            selectedStore?.latitude?.toDouble() ?: 0.0,
                            selectedStore?.longitude?.toDouble() ?: 0.0,
                        ),
                    )
                }
            }
        }
    }
}
