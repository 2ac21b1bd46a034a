/*
 * Mirrors the data store's default flow into the UI state's guest flag, running one
 * UpdateGuestUser per emitted value.
 */
package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.collectLatest

internal class LoadGuestUser(
    private val viewModel: MainViewModel,
) {
    suspend fun load() {
        viewModel
            .dataStoreRepository
            .loadDefault()
            .collectLatest { isGuest ->
                UpdateGuestUser(viewModel = viewModel, isGuestUser = isGuest).update()
            }
    }

}
