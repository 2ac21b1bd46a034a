package app.intro.flow

import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

/**
 * Switches the intro content into the loading state before a new load starts.
 *
 * Only the content view state changes; the services already in the state are kept.
 */
class IntroStateResetter(
    private val viewModel: IntroViewModel,
) {
    /**
     * update retries this lambda if the state changed concurrently, so services written in the
     * meantime survive, and previously loaded services stay visible while loading.
     */
    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(
                contentViewState = LoadStatus.Loading,
            )
        }
    }
}
