/*
 * Auto-hide timer for a visible view: once a second, while not loading and not hidden, it adds
 * 1000 to a shared counter, and once past 3000 it hides the view, zeroes the counter and cancels
 * the scope.
 */
package app.cart.update

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class TimeoutWatcherCoroutine(
    private val state: ProductDetailsUiState,
    private val visibleState: MutableState<Boolean>,
    private val hiddenState: MutableState<Boolean>,
    private val counter: MutableIntState,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!visibleState.value) return
        delay(1000)
        while (true) {
            if (!state.loading && !isVisibleState(hiddenState)) {
                counter.intValue += 1000
                // Starting from 0, counted ticks give 1000, 2000, 3000 and 4000; only the fourth
                // passes the check, so hiding takes four counted seconds.
                if (counter.intValue > 3000) {
                    visibleState.value = false
                    counter.intValue = 0
                    scope.cancel()
                }
            }
            if (!visibleState.value) break
            delay(1000)
        }
    }
}
