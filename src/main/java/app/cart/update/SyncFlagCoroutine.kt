/*
 * Copies the details state's loading flag into a Compose flag when run.
 */
package app.cart.update

import androidx.compose.runtime.MutableState

class SyncFlagCoroutine(
    private val state: ProductDetailsUiState,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        flagState.value = state.loading
    }
}
