package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

/** Collects debounced cart count updates of the home screen. */
class HomeStateCollector(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the last value after 200 ms of quiet is handled, so quantities 1, 2 and 3 tapped
        // quickly dispatch only 3.
        viewModel.cartUpdates.debounce(200L).collect(HomeEventCollector(viewModel, 0))
    }
}
