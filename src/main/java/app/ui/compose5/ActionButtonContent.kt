/*
 * Wraps a single list entry for rendering: any value, including null, is turned into text and
 * passed on.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable

object ActionButtonContent {
    @Composable
    operator fun invoke(
        text: Any?,
        enabled: Boolean,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        // Null text arrives here as the string "null", not as an empty label.
        ReturnButtonContent(
            text.toString(),
            enabled,
            selected,
            onClick,
        )
    }
}
