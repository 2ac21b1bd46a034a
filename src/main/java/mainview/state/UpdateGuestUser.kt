/*
 * Writes the guest flag into the view model's UI state and leaves every other field unchanged.
 */
package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.update

internal class UpdateGuestUser(
    private val viewModel: MainViewModel,
    private val isGuestUser: Boolean,
) {
    suspend fun update() {
        // update retries on concurrent change, so fields written elsewhere at the same moment are
        // kept.
        viewModel.uiState.update { oldValue -> oldValue.copy(isGuestUser = isGuestUser) }
    }
}
