/*
 * Suspend block that checks the lifecycle state once when invoked. If it is RESUMED, it starts
 * DeliveryMethodLoad in the view model's scope; for any other state it does nothing. The received
 * CoroutineScope is not used, so the launched job belongs to viewModelScope and is cancelled only
 * with the view model.
 */
package app.cart.actions

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.cart.coroutines.DeliveryMethodLoad
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleResumedLaunch(
    @JvmField val viewModel: DeliveryMethodViewModel,
    @JvmField val lifecycleState: State<Lifecycle.State>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (lifecycleState.value) {
            Lifecycle.State.RESUMED -> viewModel.viewModelScope.launch(block = DeliveryMethodLoad(viewModel))
            else -> {}
        }
    }
}
