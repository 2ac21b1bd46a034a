/*
 * Sets the deep-link loading flag in the UI state to true.
 */
package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.update

internal class UpdateDeeplinkLoading(
    private val viewModel: MainViewModel,
) {
    suspend fun update() {
        // Only ever sets true; nothing here clears the flag.
        viewModel.uiState.update { oldValue -> oldValue.copy(isGetDeeplinkLoading = true) }
    }
}
