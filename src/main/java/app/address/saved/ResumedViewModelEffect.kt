/*
 * Reloads saved addresses when the observed lifecycle state is resumed, and does nothing in any
 * other state.
 */
package app.address.saved

import account.presentation.coroutines.SavedAddressLoader
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.dralavel.account.presentation.viewmodel.SavedAddressViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.resumedViewModelEffect(
    viewModel: SavedAddressViewModel,
    lifecycleState: State<Lifecycle.State>
) {
    // The state is read once per call, so later lifecycle changes have no effect unless the caller
    // runs this again.
    if (lifecycleState.value == Lifecycle.State.RESUMED) {
        viewModel.launchLoader(SavedAddressLoader(viewModel, null))
    }
}
