/*
 * Chooses one of two review screens by kind and forwards the same padding and callbacks to it.
 * Kind 0 renders c_2.n, and any other value renders ReturnCompletedScreen, so both receive
 * identical arguments.
 */
package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2
import ui.ReturnCompletedScreen

internal class ReviewComposableWrapper(
    private val kind: Int,
    private val state: PaddingValues,
    private val uiState: () -> Unit,
    private val onAction: (ReviewAction) -> Unit,
    private val viewModel: () -> Unit,
    private val onAnalyticsEvent: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each callback goes to a parameter with a different name: uiState to
        // setHasUnsavedChanges, viewModel to onRatingChange and onAnalyticsEvent to
        // onContentChanged.
        when (kind) {
            0 -> c_2.n(
                padingValues = state,
                onClick = onAction,
                setHasUnsavedChanges = uiState,
                onRatingChange = viewModel,
                onContentChanged = onAnalyticsEvent
            )
            else -> ReturnCompletedScreen(
                padingValues = state,
                onClick = onAction,
                setHasUnsavedChanges = uiState,
                onRatingChange = viewModel,
                onContentChanged = onAnalyticsEvent
            )
        }
    }
}
