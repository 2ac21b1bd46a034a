/*
 * Starts the billing address load once the screen's lifecycle is RESUMED, picking a guest or
 * non-guest loader from the current form state.
 */
package app.billing

import app.cart.coroutines.AddBillingAddressLoadAction
import app.cart.coroutines.AddBillingAddressLoadLambda
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavigateOnStateLambda(
    private val viewModel: AddBillingAddressViewModel,
    private val stateFlow: State<Lifecycle.State>,
    private val formFlow: State<AddBillingAddressUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // In any other lifecycle state the call returns without launching anything.
        if (this.stateFlow.value === Lifecycle.State.RESUMED) {
            if (this.formFlow.value.isGuest) {
                // Both loads run in viewModelScope, not in the given scope, so they keep running
                // until the view model is cleared even if the calling scope ends.
                this.viewModel.viewModelScope.launch(
                    block = AddBillingAddressLoadAction(this.viewModel)
                )
            } else {
                this.viewModel.viewModelScope.launch(
                    block = AddBillingAddressLoadLambda(this.viewModel)
                )
            }
        }
    }
}
