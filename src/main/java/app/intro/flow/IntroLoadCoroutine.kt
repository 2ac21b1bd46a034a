package app.intro.flow

import app.checkout.result.FlowResult

import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Runs the data loading pipeline for the Intro Screen. It coordinates:
 * 1. Starting the data fetch through the ViewModel's intro use case.
 * 2. Switching the UI into the loading state (side effect).
 * 3. Handling the result (side effect).
 *
 * @param viewModel The ViewModel that provides the data source and receives the loaded state.
 * @param introStateResetter A component to set the loading state before loading.
 * @param introResultHandler A component to update the state upon success/failure.
 */
class IntroLoadCoroutine(
    private val viewModel: IntroViewModel,
    private val introStateResetter: IntroStateResetter,
    private val introResultHandler: IntroResultHandler
) {
    /**
     * Suspends until the use case's flow completes. onStart runs before the upstream is collected,
     * so the loading state is set before any result. collectLatest cancels an unfinished handler
     * call when a newer result arrives.
     */
    suspend operator fun invoke() {
        viewModel.introUseCase()
            // 1. Show the loading state while the data is fetched
            .onStart { introStateResetter() }
            // 2. Handle the final result (Success or Error)
            .collectLatest { result -> introResultHandler(result as FlowResult) }
    }
}
