package app.caldavel

import app.ui.content.K_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending action that runs the state's suspend call when launched.
 */
class BundleLoadLambda(
    val state: K_2
) {
    /**
     * Completes when state.a.e() returns, running in the caller's coroutine.
     */
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        state.a.e()
    }
}
