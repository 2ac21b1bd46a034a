/*
 * Writes one cart count into the view model's UI state and leaves every other field unchanged.
 */
package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.update

internal class UpdateCartCount(
    private val viewModel: MainViewModel,
    private val cartCount: Int,
) {
    suspend fun update() {
        // update reapplies the lambda if uiState changed meanwhile, so concurrent edits to other
        // fields survive.
        viewModel.uiState.update { oldValue -> oldValue.copy(cartCount = cartCount) }
    }
}
