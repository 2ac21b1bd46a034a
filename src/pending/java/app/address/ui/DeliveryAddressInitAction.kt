/*
 * Decides how the delivery address screen gets its data when run as a suspend block. Nothing
 * happens unless the lifecycle is RESUMED at that moment. A given LatLng is then reverse geocoded;
 * otherwise one of two loaders is launched in the view model's scope, chosen by whether the
 * current UI state is a guest session.
 */
package app.address.ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.cart.coroutines.DeliveryAddressLoadLambda2
import app.cart.coroutines.DeliveryAddressLoader3
import com.google.android.gms.maps.model.LatLng
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Initializes the delivery address screen on resume.
 */
internal class DeliveryAddressInitAction(
    private val latLng: LatLng?,
    private val viewModel: DeliveryAddressViewModel,
    private val lifecycleState: State<Lifecycle.State>,
    private val uiState: State<DeliveryAddressUiState>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loads are launched in viewModelScope rather than in the given scope, so cancelling the
     * caller's scope does not cancel them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The lifecycle state is read once; if it is not RESUMED at that moment, the call returns
        // without loading and does not wait for a later resume.
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            val currentLatLng = latLng
            if (currentLatLng != null) {
                viewModel.reverseGeocode(currentLatLng)
            } else if (uiState.value.isGuest) {
                viewModel.viewModelScope.launch(block = DeliveryAddressLoader3(viewModel))
            } else {
                viewModel.viewModelScope.launch(block = DeliveryAddressLoadLambda2(viewModel))
            }
        }
    }
}
