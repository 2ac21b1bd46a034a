/*
 * Shows snackbars one at a time on a shared host state from the given coroutine scope. Each
 * request runs in its own coroutine. It dismisses the snackbar now on screen and swaps in a
 * wrapper carrying the new leading icon. It then suspends until the new snackbar ends and hands
 * the SnackbarResult to the caller's callback.
 */
package theme.colors

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarController(
    val snackbarHostState: MutableState<CustomSnackbarHostState>,
    val coroutineScope: CoroutineScope
) {

    fun showSnackbar(
        leadingIcon: Int?,
        message: String,
        actionLabel: String?,
        withDismissAction: Boolean,
        duration: SnackbarDuration,
        onSnackbarResult: (SnackbarResult) -> Unit
    ) {
        coroutineScope.launch {
            // Dismiss the snackbar currently on screen before showing the new one
            snackbarHostState.value.snackbarHostState.currentSnackbarData?.dismiss()

            val currentSnackbarHostState = snackbarHostState.value.snackbarHostState
            // Replaces the wrapper so that readers of the MutableState see the new icon, while the
            // underlying SnackbarHostState is reused.
            snackbarHostState.value = CustomSnackbarHostState(currentSnackbarHostState, leadingIcon)
            val result = snackbarHostState.value.snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                withDismissAction = withDismissAction,
                duration = duration
            )

            // This runs inside the launched coroutine, only after the snackbar is dismissed, times
            // out or has its action performed.
            onSnackbarResult(result)
        }
    }
}
